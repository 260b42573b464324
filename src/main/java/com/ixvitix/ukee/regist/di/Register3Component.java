/*
 * Wires the third registration screen by hand, in the shape of a Dagger component. The builder
 * requires a CurrentUserProvider and defaults the Register3Module. initialize() links a
 * RegistUserService model factory into the UserInfoPresenter factory, then both providers into
 * Register3Activity's members injector. inject() fills the activity's fields. No provider here
 * caches, so every presenter provider request builds a new RegistUserServiceImpl.
 */
package com.ixvitix.ukee.regist.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.UserInfoPresenter;
import com.ixvitix.ukee.regist.service.RegistUserService;
import com.ixvitix.ukee.regist.view.impl.Register3Activity;
import com.ixvitix.ukee.regist.view.impl.Register3Activity_MembersInjector;

import javax.inject.Provider;

public final class Register3Component implements Register3Injector {
    private Provider<UserDO> userProvider;
    private Provider<RegistUserService> modelProvider;
    private Provider<PresenterProvider<UserInfoPresenter>> presenterProvider;
    private MembersInjector<Register3Activity> injector;

    private Register3Component(Register3ComponentBuilder builder) {
        // The assert runs only when assertions are enabled. build() is the only caller and never
        // passes null.
        assert builder != null;
        initialize(builder);
    }

    public static Register3ComponentBuilder builder() {
        return new Register3ComponentBuilder();
    }

    /**
     * modelProvider must exist before the presenter factory captures it, and both must exist
     * before the members injector does. Otherwise null would be captured.
     */
    private void initialize(final Register3ComponentBuilder builder) {
        this.userProvider = new Register3UserProvider(builder.appComponent);
        this.modelProvider = Register3ModelFactory.create(builder.module);
        this.presenterProvider = Register3PresenterFactory.create(builder.module, modelProvider);
        this.injector = Register3Activity_MembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(Register3Activity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Wraps CurrentUserProvider as a Provider. Each get() asks again and throws
     * NullPointerException when no current user is available.
     */
    private static class Register3UserProvider implements Provider {
        private final CurrentUserProvider appComponent;

        Register3UserProvider(CurrentUserProvider appComponent) {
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
     * Setters fail fast on null through checkNotNull and return the builder for chaining.
     */
    public static final class Register3ComponentBuilder {
        private Register3Module module;
        private CurrentUserProvider appComponent;

        private Register3ComponentBuilder() {
        }

        public Register3ComponentBuilder currentUserProvider(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Register3ComponentBuilder register3Module(Register3Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module defaults to a new Register3Module. A missing CurrentUserProvider throws
         * IllegalStateException naming that type, and no component is created.
         */
        public Register3Injector build() {
            if (module == null) {
                this.module = new Register3Module();
            }

            if (appComponent == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new Register3Component(this);
        }
    }
}
