/*
 * Injects a DiscoverActivity with the current user only. The Builder needs a CurrentUserProvider
 * and takes no module, because no other dependency is wired. initialize wraps that provider in
 * UserProvider and passes it to DiscoverActivityMembersInjector.create. inject delegates each
 * activity to that members injector.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.discover.view.impl.DiscoverActivity;
import com.ixvitix.ukee.discover.view.impl.DiscoverActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDiscoverComponent implements DiscoverInjector {
    private Provider<UserDO> userProvider;
    private MembersInjector<DiscoverActivity> discoverActivityMembersInjector;

    private DaggerDiscoverComponent(Builder builder) {
        assert builder != null;

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.appComponent);

        this.discoverActivityMembersInjector =
                DiscoverActivityMembersInjector.create(userProvider);
    }

    @Override
    public void inject(DiscoverActivity discoverActivity) {
        discoverActivityMembersInjector.injectMembers(discoverActivity);
    }

    /**
     * Asks CurrentUserProvider for the user on every get and throws NullPointerException when it
     * returns null, so a missing login surfaces during injection.
     */
    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider currentUserProvider;

        UserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = currentUserProvider;
        }

        @Override
        public UserDO get() {
            return Preconditions.checkNotNull(
                    currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private CurrentUserProvider appComponent;

        private Builder() {
        }

        /**
         * build throws IllegalStateException unless setAppComponent was called first;
         * setAppComponent itself rejects null with NullPointerException.
         */
        public DiscoverInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscoverComponent(this);
        }

        public Builder setAppComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
