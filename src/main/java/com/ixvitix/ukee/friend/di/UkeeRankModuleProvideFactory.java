/*
 * Supplies a FriendMarker on each get() by delegating to UkeeRankModule.provideModel, so every
 * call returns a new EmptyFriendPresenter; a null result raises a NullPointerException with the
 * given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.FriendMarker;

public final class UkeeRankModuleProvideFactory implements Factory<FriendMarker> {
    private final UkeeRankModule module;

    public UkeeRankModuleProvideFactory(UkeeRankModule module) {
        // The assert only runs when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<FriendMarker> create(UkeeRankModule module) {
        return new UkeeRankModuleProvideFactory(module);
    }

    @Override
    public FriendMarker get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
