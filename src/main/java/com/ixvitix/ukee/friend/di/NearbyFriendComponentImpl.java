/*
 * Injects a NearbyFriendActivity with the current user and a PresenterProvider for
 * NearbyPresenter. The Builder takes a NearbyFriendModule, created by default when missing, and a
 * required CurrentUserProvider. init builds a UserFollowApi provider from the module and passes it
 * to the presenter provider factory. It then gives both the user and presenter providers to the
 * activity's members injector, which inject() delegates to.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.UserFollowApi;
import com.ixvitix.ukee.friend.presenter.NearbyPresenter;
import com.ixvitix.ukee.friend.view.impl.NearbyFriendActivity;
import com.ixvitix.ukee.friend.view.impl.NearbyFriendActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyFriendComponentImpl implements NearbyFriendMembersInjector{
    private Provider<UserDO> userProvider;
    private Provider<UserFollowApi> modelProvider;
    private Provider<PresenterProvider<NearbyPresenter>> presenterProvider;
    private MembersInjector<NearbyFriendActivity> injector;

    private NearbyFriendComponentImpl(Builder builder) {
        assert builder != null;
        init(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider depends on those assigned above it: the presenter factory takes modelProvider,
     * and the injector takes userProvider and presenterProvider. Reordering would pass nulls.
     */
    private void init(final Builder builder) {

        this.userProvider = new UserProvider(builder.component);
        this.modelProvider =
                NearbyFriendModuleProvideFactory.create(builder.module);

        this.presenterProvider =
                NearbyFriendModuleProviderFactory.create(builder.module, modelProvider);

        this.injector =NearbyFriendActivity_MembersInjector.create(userProvider,presenterProvider);
    }

    @Override
    public void inject(NearbyFriendActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private NearbyFriendModule module;

        private CurrentUserProvider component;

        private Builder() {}

        /**
         * Fills in the module if none was set. A null component raises IllegalStateException, and
         * no component instance is created.
         */
        public NearbyFriendMembersInjector build() {
            if (module == null) {
                this.module = new NearbyFriendModule();
            }
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new NearbyFriendComponentImpl(this);
        }

        /**
         * Rejects null with NullPointerException. Calling it again replaces the earlier provider,
         * and the last value is used by build().
         */
        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setModule(NearbyFriendModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Supplies the user exposed by the parent component.
    private static class UserProvider implements Provider<UserDO> {

        @Override
        public UserDO get() {
            // Asks the parent CurrentUserProvider for the user on every get(), and throws
            // NullPointerException with this message if it gives null.
            return Preconditions.checkNotNull(
                    component.get(), "Cannot return null from a non-@Nullable component method");
        }

        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }
    }
}
