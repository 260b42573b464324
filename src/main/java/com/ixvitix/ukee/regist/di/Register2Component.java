/*
 * Wires the second registration screen by hand, in the shape of a Dagger component. The builder
 * collects a CurrentUserProvider, which is required, and a Register2Module, which gets a default.
 * initialize() chains the providers so that the presenter factory draws its RegistSmsService from
 * the model factory. inject() then fills Register2Activity's fields from the user provider and the
 * presenter provider. No provider here caches, so each presenter provider request creates a new
 * RegistSmsServiceImpl.
 */
package com.ixvitix.ukee.regist.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.RegistPresenter;
import com.ixvitix.ukee.regist.service.RegistSmsService;
import com.ixvitix.ukee.regist.view.impl.Register2Activity;
import com.ixvitix.ukee.regist.view.impl.Register2Activity_MembersInjector;

import javax.inject.Provider;

public final class Register2Component implements Register2Injector {
    private Provider<UserDO> userProvider;
    private Provider<RegistSmsService> userRepositoryProvider;
    private Provider<PresenterProvider<RegistPresenter>> presenterProvider;
    private MembersInjector<Register2Activity> injector;

    private Register2Component(Register2ComponentBuilder builder) {
        // The assert runs only when assertions are enabled. The private constructor is reached
        // only from build(), which never passes null.
        assert builder != null;
        initialize(builder);
    }

    public static Register2ComponentBuilder builder() {
        return new Register2ComponentBuilder();
    }

    /**
     * Order matters. userRepositoryProvider must be set before presenterProvider captures it, and
     * both must be set before the members injector captures them. Reordering these lines would
     * capture null fields.
     */
    private void initialize(final Register2ComponentBuilder builder) {
        this.userProvider = new Register2UserProvider(builder.appComponent);
        this.userRepositoryProvider = Register2ModelFactory.create(builder.module);
        this.presenterProvider = Register2PresenterFactory.create(builder.module, userRepositoryProvider);
        this.injector = Register2Activity_MembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(Register2Activity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Adapts CurrentUserProvider to Provider. Each get() asks the delegate again, and a null
     * current user throws NullPointerException with the message below, so injection needs a user
     * to be present.
     */
    private static class Register2UserProvider implements Provider {
        private final CurrentUserProvider delegate;

        Register2UserProvider(CurrentUserProvider delegate) {
            this.delegate = delegate;
        }
        
        @Override
        public Object get() {
            return getUser();
        }

        public UserDO getUser() {
            return Preconditions.checkNotNull(delegate.get(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null right away through checkNotNull and return the builder for chaining.
     */
    public static final class Register2ComponentBuilder {
        private Register2Module module;
        private CurrentUserProvider appComponent;

        private Register2ComponentBuilder() {
        }

        public Register2ComponentBuilder currentUserProvider(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Register2ComponentBuilder register2Module(Register2Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A missing module is replaced by a new Register2Module. A missing CurrentUserProvider
         * fails here with IllegalStateException naming that type, before any provider is built.
         */
        public Register2Injector build() {
            if (module == null) {
                this.module = new Register2Module();
            }

            if (appComponent == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new Register2Component(this);
        }
    }
}
