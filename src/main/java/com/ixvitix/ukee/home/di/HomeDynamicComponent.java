/*
 * Gives a MomentAdapter access to the current user by pairing a CurrentUserProvider with a members
 * injector. The builder requires only that provider, and build() throws if it is missing. The
 * private constructor wires a user provider into UserDOMembersInjector, and callers then pass each
 * adapter to inject().
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.home.adapter.MomentAdapter;
import com.ixvitix.ukee.home.adapter.UserDOMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeDynamicComponent implements ActivityHostInjector {
    private Provider<UserDO> userProvider;
    private MembersInjector<MomentAdapter> injector;

    private HomeDynamicComponent(HomeDynamicComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static HomeDynamicComponentBuilder builder() {
        return new HomeDynamicComponentBuilder();
    }

    private void initialize(final HomeDynamicComponentBuilder builder) {
        // Created before the injector, which takes it as its only input; the user itself is
        // resolved on each injection, not here.
        this.userProvider = new UserProvider(builder.currentUserProvider);
        this.injector = UserDOMembersInjector.create(userProvider);
    }

    @Override
    public void inject(MomentAdapter adapter) {
        this.injector.injectMembers(adapter);
    }

    public static final class HomeDynamicComponentBuilder {
        private CurrentUserProvider currentUserProvider;

        private HomeDynamicComponentBuilder() {
        }

        public HomeDynamicComponentBuilder currentUserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
            return this;
        }

        /**
         * There is no module to default here, so the only check is that currentUserProvider() was
         * called; otherwise IllegalStateException is thrown.
         */
        public ActivityHostInjector build() {
            if (currentUserProvider == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new HomeDynamicComponent(this);
        }
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider currentUserProvider;

        UserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = currentUserProvider;
        }

        @Override
        public UserDO get() {
            // A null current user aborts injection with a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
