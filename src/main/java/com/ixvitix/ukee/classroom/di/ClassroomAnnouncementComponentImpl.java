/*
 * Builds the dependencies of ClassroomAnnouncementActivity. The builder needs a
 * CurrentUserProvider and takes an optional ClassroomAppliedModule. build() then runs
 * initialize(), which links a user provider, a ClassroomNoticeApi provider and a NoticePresenter
 * provider into a MembersInjector. Each inject() call passes the activity to that single injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomNoticeApi;
import com.ixvitix.ukee.classroom.presenter.NoticePresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAnnouncementActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAnnouncementActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomAnnouncementComponentImpl  implements ClassroomAnnouncementInjector {
    private Provider<UserDO> userProvider;
    private Provider<ClassroomNoticeApi> modelProvider;
    private Provider<PresenterProvider<NoticePresenter>> presenterProvider;
    private MembersInjector<ClassroomAnnouncementActivity> injector;

    /**
     * Reached only through build(), which has already filled the module and checked the user
     * source. The assert is skipped unless assertions are enabled.
     */
    private ClassroomAnnouncementComponentImpl(ClassroomAnnouncementComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ClassroomAnnouncementComponentBuilder builder() {
        return new ClassroomAnnouncementComponentBuilder();
    }

    /**
     * The same builder.module goes to both factories. modelProvider is set first because the
     * presenter factory receives it, and the activity injector is created from the finished
     * providers.
     */
    private void initialize(ClassroomAnnouncementComponentBuilder builder) {

        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = ClassroomAppliedModuleProvideFactory.create(builder.module);
        this.presenterProvider = ClassroomAppliedModuleProvideProviderFactory.create(builder.module, modelProvider);
        this.injector = ClassroomAnnouncementActivityInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ClassroomAnnouncementActivity activity) {
        injector.injectMembers(activity);
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // The user is fetched from the CurrentUserProvider on each get() and is never stored.
            // A null result raises NullPointerException through checkNotNull.
            UserDO user = component.get();
            return Preconditions.checkNotNull(user, "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ClassroomAnnouncementComponentBuilder {
        private ClassroomAppliedModule module;
        private CurrentUserProvider component;

        private ClassroomAnnouncementComponentBuilder() {
        }


        public ClassroomAnnouncementComponentBuilder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Rejects null with NullPointerException. A second call replaces the module set earlier.
         */
        public ClassroomAnnouncementComponentBuilder setModule(ClassroomAppliedModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Without setModule, a fresh ClassroomAppliedModule is used. Without setComponent, the
         * build stops with IllegalStateException, because UserProvider has nothing to read the
         * user from.
         */
        public ClassroomAnnouncementInjector build() {
            if (module == null) {
                module = new ClassroomAppliedModule();
            }

            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ClassroomAnnouncementComponentImpl(this);
        }
    }
}
