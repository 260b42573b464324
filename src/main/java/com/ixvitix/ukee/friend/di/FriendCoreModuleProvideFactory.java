/*
 * Supplies a MomentApi on each get() by delegating to FriendCoreModule.provideModel, so every call
 * returns a new MomentApiImpl; a null result raises a NullPointerException with the given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.MomentApi;

public final class FriendCoreModuleProvideFactory implements Factory<MomentApi> {
    private final FriendCoreModule module;

    public FriendCoreModuleProvideFactory(FriendCoreModule module) {
        // The assert only runs when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<MomentApi> create(FriendCoreModule module) {
        return new FriendCoreModuleProvideFactory(module);
    }

    @Override
    public MomentApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
