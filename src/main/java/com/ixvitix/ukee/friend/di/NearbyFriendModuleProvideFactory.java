/*
 * Supplies a UserFollowApi on each get() by calling NearbyFriendModule.provideModel, so every call
 * yields a new instance; a null result raises a NullPointerException with the given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.UserFollowApi;

public final class NearbyFriendModuleProvideFactory implements Factory<UserFollowApi> {
    private final NearbyFriendModule module;

    public NearbyFriendModuleProvideFactory(NearbyFriendModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at get().
        assert module != null;
        this.module = module;
    }

    public static Factory<UserFollowApi> create(NearbyFriendModule module) {
        return new NearbyFriendModuleProvideFactory(module);
    }

    @Override
    public UserFollowApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
