/*
 * Wires the first registration screen by hand, in the shape of a Dagger component. The builder
 * requires a CurrentUserProvider and defaults the RegisterModule. initialize() feeds an
 * SmsCodeSender model factory and the module into ProviderFactory.create to get the presenter
 * provider. It then passes that provider and the user provider to RegisterActivity's members
 * injector, which inject() runs on the activity.
 */
package com.ixvitix.ukee.regist.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.SmsCodePresenter;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ixvitix.ukee.regist.view.impl.RegisterActivity;
import com.ixvitix.ukee.regist.view.impl.RegisterActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterComponent implements RegisterInjector {
    private Provider<UserDO> userProvider;
    private Provider<SmsCodeSender> modelProvider;
    private Provider<PresenterProvider<SmsCodePresenter>> presenterProvider;
    private MembersInjector<RegisterActivity> injector;

    private RegisterComponent(RegisterComponentBuilder builder) {
        // The assert runs only when assertions are enabled. build() is the only caller.
        assert builder != null;
        initialize(builder);
    }

    public static RegisterComponentBuilder builder() {
        return new RegisterComponentBuilder();
    }

    /**
     * modelProvider is set before it is passed to ProviderFactory, and the injector is created
     * last, so every value it captures is already set.
     */
    private void initialize(final RegisterComponentBuilder builder) {
        this.userProvider = new RegisterUserProvider(builder.appComponent);
        this.modelProvider = RegisterModelFactory.create(builder.module);
        this.presenterProvider = ProviderFactory.create(builder.module, modelProvider);
        this.injector = RegisterActivity_MembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Wraps CurrentUserProvider as a Provider. Each get() asks again, and a null user throws
     * NullPointerException with the message below.
     */
    private static class RegisterUserProvider implements Provider {
        private final CurrentUserProvider appComponent;

        RegisterUserProvider(CurrentUserProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getUser();
        }

        public UserDO getUser() {
            return Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null right away and return the builder for chaining.
     */
    public static final class RegisterComponentBuilder {
        private RegisterModule module;
        private CurrentUserProvider appComponent;

        private RegisterComponentBuilder() {
        }

        public RegisterComponentBuilder currentUserProvider(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RegisterComponentBuilder registerModule(RegisterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A missing module is replaced by a new RegisterModule. A missing CurrentUserProvider
         * throws IllegalStateException naming that type.
         */
        public RegisterInjector build() {
            if (module == null) {
                this.module = new RegisterModule();
            }

            if (appComponent == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new RegisterComponent(this);
        }
    }
}
