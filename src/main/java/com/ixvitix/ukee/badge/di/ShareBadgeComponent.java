/*
 * Builds and holds the dependency chain for ShareBadgeActivity. ShareBadgeComponentBuilder takes a
 * required CurrentUserProvider and an optional ShareBadgeModule. initialize wires a user provider,
 * a BadgeSource factory and a presenter factory fed by that source, then combines the user and
 * presenter providers into the activity's members injector. injectMembers runs that injector on an
 * activity.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.data.BadgeSource;
import com.ixvitix.ukee.badge.presenter.BadgeSharePresenter;
import com.ixvitix.ukee.badge.view.impl.ShareBadgeActivity;
import com.ixvitix.ukee.badge.view.impl.ShareBadgeMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ShareBadgeComponent implements ShareBadgeInjector{
    private dagger.MembersInjector<ShareBadgeActivity> membersInjector;
    private javax.inject.Provider<UserDO> userProvider;
    private javax.inject.Provider<BadgeSource> repositoryProvider;
    private javax.inject.Provider<PresenterProvider<BadgeSharePresenter>> presenterProvider;

    private ShareBadgeComponent(ShareBadgeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The order of steps is required: the presenter factory captures repositoryProvider, and the
     * members injector captures both userProvider and presenterProvider, so each must be assigned
     * before its consumer.
     */
    private void initialize(ShareBadgeComponentBuilder builder) {
        this.userProvider = new ShareUserProvider(builder.appComponent);
        // The repository factory and the presenter factory share the one module held by the
        // builder.
        this.repositoryProvider = ShareBadgeRepositoryFactory.create(builder.module);
        this.presenterProvider = ShareBadgePresenterFactory.create(builder.module, repositoryProvider);
        // The activity injector depends only on the user and presenter providers. The source
        // reaches the activity only through the presenter.
        this.membersInjector = ShareBadgeMembersInjector.create(userProvider, presenterProvider);
    }

    public static ShareBadgeComponentBuilder builder(){
        return new ShareBadgeComponentBuilder();
    }

    @Override
    public void injectMembers(ShareBadgeActivity activity) {
        this.membersInjector.injectMembers(activity);
    }

    public static final class ShareBadgeComponentBuilder {
        private CurrentUserProvider appComponent;
        private ShareBadgeModule module;

        private ShareBadgeComponentBuilder(){

        }

        /**
         * Rejects a null module with NullPointerException. Leaving it unset is allowed, because
         * build supplies a default.
         */
        public ShareBadgeComponentBuilder module(ShareBadgeModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public ShareBadgeComponentBuilder appComponent(CurrentUserProvider component) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * A missing module is replaced by a new ShareBadgeModule. A missing appComponent throws
         * IllegalStateException with CurrentUserProvider's canonical name.
         */
        public ShareBadgeInjector build() {
            if (module == null) {
                module = new ShareBadgeModule();
            }

            if (appComponent == null){
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new ShareBadgeComponent(this);
        }
    }

    /**
     * Wraps CurrentUserProvider as a javax.inject.Provider for the members injector.
     */
    private static class ShareUserProvider implements javax.inject.Provider {
        private final CurrentUserProvider appComponent;

        ShareUserProvider(CurrentUserProvider component){
            this.appComponent = component;
        }

        /**
         * Returns the current user or throws NullPointerException with the message if there is
         * none.
         */
        public UserDO getUser() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return getUser();
        }
    }
}
