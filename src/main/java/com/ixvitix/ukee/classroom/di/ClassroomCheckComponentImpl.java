/*
 * Builds the dependencies of ClassroomCheckActivity. ClassroomCheckComponentBuilder takes a
 * CurrentUserProvider, which must be given, and a ClassroomCheckModule, which is created if
 * missing. initialize() connects a user provider, a ClassroomCheckApi provider and a
 * ClassroomSettingPresenter provider in a MembersInjector that inject() uses for the activity. No
 * values are produced until the injector pulls them.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomSettingPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCheckActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCheckActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomCheckComponentImpl  implements ClassroomCheckActivityComponent {
    private Provider<UserDO> userProvider;
    private Provider<ClassroomCheckApi> modelProvider;
    private Provider<PresenterProvider<ClassroomSettingPresenter>> presenterProvider;
    private MembersInjector<ClassroomCheckActivity> injector;

    /**
     * Only build() creates instances, after the builder has been filled and checked; the assert
     * takes effect only with assertions enabled.
     */
    private ClassroomCheckComponentImpl(ClassroomCheckComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ClassroomCheckComponentBuilder builder() {
        return new ClassroomCheckComponentBuilder();
    }

    /**
     * modelProvider has to exist before the presenter factory receives it, and the injector is
     * assembled last from the user provider and the presenter provider.
     */
    private void initialize(final ClassroomCheckComponentBuilder builder) {
        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = ClassroomCheckApiFactory.create(builder.module);
        this.presenterProvider = ClassroomCheckPresenterFactory.create(builder.module, modelProvider);
        this.injector = ClassroomCheckActivityInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ClassroomCheckActivity activity) {
        injector.injectMembers(activity);
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // Each call goes back to the CurrentUserProvider, so a change of user between calls is
            // seen. A null user throws NullPointerException.
            UserDO user = component.get();
            return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ClassroomCheckComponentBuilder {
        private ClassroomCheckModule module;
        private CurrentUserProvider component;

        private ClassroomCheckComponentBuilder() {
        }

        public ClassroomCheckComponentBuilder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Null is rejected immediately with NullPointerException; a later call overwrites the
         * module set before.
         */
        public ClassroomCheckComponentBuilder setModule(ClassroomCheckModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is defaulted before the user source is checked. A builder without
         * setComponent throws IllegalStateException even when a module was supplied.
         */
        public ClassroomCheckActivityComponent build() {
            if (module == null) {
                module = new ClassroomCheckModule();
            }

            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ClassroomCheckComponentImpl(this);
        }
    }
}
