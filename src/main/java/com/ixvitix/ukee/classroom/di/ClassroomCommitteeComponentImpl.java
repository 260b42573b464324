/*
 * Builds the dependencies of ClassroomCommitteeActivity. The builder requires a
 * CurrentUserProvider and optionally takes a ClassroomCommitteeModule. initialize() creates a user
 * provider, a ClassroomCommitteeApi provider and a FollowPresenter provider, and joins them in a
 * ClassroomCommitteeActivityMembersInjector. inject() passes each activity to that same injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomCommitteeApi;
import com.ixvitix.ukee.classroom.presenter.FollowPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomCommitteeComponentImpl  implements ClassroomCommitteeActivityComponent {
    private Provider<UserDO> userProvider;
    private Provider<ClassroomCommitteeApi> modelProvider;
    private Provider<PresenterProvider<FollowPresenter>> presenterProvider;
    private MembersInjector<ClassroomCommitteeActivity> injector;

    /**
     * Private; reached only from build(), once the module has been defaulted and the user source
     * confirmed. The assert is active only under enabled assertions.
     */
    private ClassroomCommitteeComponentImpl(ClassroomCommitteeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ClassroomCommitteeComponentBuilder builder() {
        return new ClassroomCommitteeComponentBuilder();
    }

    /**
     * The presenter factory depends on modelProvider, so modelProvider is assigned first. The
     * members injector is created last because it needs the user provider and the presenter
     * provider already in place.
     */
    private void initialize(final ClassroomCommitteeComponentBuilder builder) {
        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = ClassroomCommitteeApiFactory.create(builder.module);
        this.presenterProvider = ClassroomCommitteePresenterFactory.create(builder.module, modelProvider);
        this.injector = ClassroomCommitteeActivityMembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ClassroomCommitteeActivity activity) {
        injector.injectMembers(activity);
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // The user is not held here: every get() asks the CurrentUserProvider, and a null
            // answer throws NullPointerException.
            UserDO user = component.get();
            return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ClassroomCommitteeComponentBuilder {
        private ClassroomCommitteeModule module;
        private CurrentUserProvider component;

        private ClassroomCommitteeComponentBuilder() {
        }

        /**
         * Null throws NullPointerException here. The method returns this, so setComponent and
         * setModule can be chained in either order.
         */
        public ClassroomCommitteeComponentBuilder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ClassroomCommitteeComponentBuilder setModule(ClassroomCommitteeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module has a default, new ClassroomCommitteeModule(); the user source does not.
         * Leaving it unset makes build() throw IllegalStateException with the class name of
         * CurrentUserProvider.
         */
        public ClassroomCommitteeActivityComponent build() {
            if (module == null) {
                module = new ClassroomCommitteeModule();
            }

            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ClassroomCommitteeComponentImpl(this);
        }
    }
}
