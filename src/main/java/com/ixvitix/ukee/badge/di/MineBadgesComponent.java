/*
 * Assembles the dependency graph for MineBadgesActivity. The builder collects an optional
 * MineBadgeModule and a required CurrentUserProvider. initialize chains the providers: the module
 * feeds the repository factory, that factory feeds the presenter factory, and the user and
 * presenter providers together build the activity's members injector. injectMembers then applies
 * that injector to an activity instance.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;
import com.ixvitix.ukee.badge.presenter.BadgeTypesPresenter;
import com.ixvitix.ukee.badge.view.impl.MineBadgesActivity;
import com.ixvitix.ukee.badge.view.impl.MineBadgesMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class MineBadgesComponent implements MineBadgesInjector {
    private dagger.MembersInjector<MineBadgesActivity> membersInjector;
    private javax.inject.Provider<UserDO> userProvider;
    private javax.inject.Provider<AllBadgeTypesRepository> repositoryProvider;
    private javax.inject.Provider<PresenterProvider<BadgeTypesPresenter>> presenterProvider;

    private MineBadgesComponent(MineComponentBuilder builder){
        assert builder != null;
        initialize(builder);
    }

    public static MineComponentBuilder builder(){
        return new MineComponentBuilder();
    }

    /**
     * Assignments follow the dependency order. repositoryProvider must exist before the presenter
     * factory captures it, and both providers must exist before the members injector is made, or
     * nulls would be passed in.
     */
    private void initialize(MineComponentBuilder builder){
        this.userProvider = new MineUserProvider(builder.appComponent);
        // Both factories receive the same module instance from the builder.
        this.repositoryProvider = MineBadgeRepositoryFactory.create(builder.module);
        this.presenterProvider = MineBadgePresenterFactory.create(builder.module, repositoryProvider);
        this.membersInjector = MineBadgesMembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MineBadgesActivity item) {
        this.membersInjector.injectMembers(item);
    }

    public static final class MineComponentBuilder{
        private MineBadgeModule module;
        private CurrentUserProvider appComponent;

        private MineComponentBuilder(){

        }

        /**
         * A null module is rejected here. Leaving module unset is allowed, because build supplies
         * a default.
         */
        public MineComponentBuilder module(MineBadgeModule module){
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public MineComponentBuilder appComponent(CurrentUserProvider component){
            this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * When no module is set, build supplies a new MineBadgeModule. A missing appComponent
         * throws IllegalStateException with CurrentUserProvider's canonical name.
         */
        public MineBadgesInjector build(){
            if (module == null) {
                module = new MineBadgeModule();
            }

            if (appComponent == null){
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }

            return new MineBadgesComponent(this);
        }
    }

    /**
     * Bridges CurrentUserProvider to javax.inject.Provider so the members injector can obtain the
     * user.
     */
    private static class MineUserProvider implements javax.inject.Provider {
        private final CurrentUserProvider appComponent;

        MineUserProvider(CurrentUserProvider component){
            this.appComponent = component;
        }

        /**
         * Throws NullPointerException with this message when the app-level provider returns no
         * user.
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
