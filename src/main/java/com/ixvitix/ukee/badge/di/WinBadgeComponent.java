/*
 * Builds the injection chain for WinBadgeActivity. The builder requires a CurrentUserProvider and
 * defaults the WinBadgeModule. initialize links the module to a repository factory, that factory
 * to a presenter factory, and the user and presenter providers to the activity's members injector.
 * injectMembers runs the injector on an activity.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.data.BadgeRepository;
import com.ixvitix.ukee.badge.presenter.BadgeObtainListPresenter;
import com.ixvitix.ukee.badge.view.impl.WinBadgeActivity;
import com.ixvitix.ukee.badge.view.impl.WinBadgeActivity_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * 获得勋章相关的组件
 */

public final class WinBadgeComponent implements WinBadgeInjector{
    /**
     * The injector that fills WinBadgeActivity's fields, created last in initialize.
     */
    private dagger.MembersInjector<WinBadgeActivity> membersInjector;
    /**
     * Yields the current user from the app-level CurrentUserProvider whenever it is asked.
     */
    private javax.inject.Provider<UserDO> userProvider;
    /**
     * Each get produces a new BadgeRepositoryImpl through the module.
     */
    private javax.inject.Provider<BadgeRepository> repositoryProvider;
    /**
     * Supplies PresenterProvider instances that build presenters around a repository taken from
     * repositoryProvider.
     */
    private javax.inject.Provider<PresenterProvider<BadgeObtainListPresenter>> presenterProvider;

    private WinBadgeComponent(WinBadgeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each provider is created after the ones it captures. Moving a line earlier would hand a null
     * provider to the next factory.
     */
    private void initialize(WinBadgeComponentBuilder builder) {
        this.userProvider = new WinUserProvider(builder.appComponent);
        this.repositoryProvider = WinBadgeRepositoryFactory.create(builder.module);
        this.presenterProvider = WinBadgePresenterFactory.create(builder.module, repositoryProvider);
        // Only the user and presenter providers reach the activity. The repository stays behind
        // the presenter.
        this.membersInjector = WinBadgeActivity_MembersInjector.create(userProvider, presenterProvider);
    }

    /**
     * 获取Builder
     */
    public static WinBadgeComponentBuilder builder(){
        return new WinBadgeComponentBuilder();
    }

    @Override
    public void injectMembers(WinBadgeActivity item) {
        // Every call reuses the providers created once in initialize.
        this.membersInjector.injectMembers(item);
    }

    public static final class WinBadgeComponentBuilder{
        private CurrentUserProvider appComponent;
        private WinBadgeModule module;

        private WinBadgeComponentBuilder() {

        }

        /**
         * Null is rejected with NullPointerException. Leaving module unset is allowed, because
         * build supplies a default.
         */
        public WinBadgeComponentBuilder module(WinBadgeModule module){
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public WinBadgeComponentBuilder appComponent(CurrentUserProvider component){
            this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Defaults the module to a new WinBadgeModule and demands appComponent, throwing
         * IllegalStateException with CurrentUserProvider's canonical name when it is missing.
         */
        public WinBadgeInjector build(){
            if (this.module == null){
                this.module = new WinBadgeModule();
            }

            if (this.appComponent == null){
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new WinBadgeComponent(this);
        }
    }

    /**
     * Exposes CurrentUserProvider as a javax.inject.Provider for the members injector.
     */
    private static class WinUserProvider implements javax.inject.Provider {
        private final CurrentUserProvider appComponent;

        WinUserProvider(CurrentUserProvider component){
            this.appComponent = component;
        }

        /**
         * Throws NullPointerException with the message when no current user is available, so the
         * activity never receives a null user.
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
