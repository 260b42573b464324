/*
 * Supplies a TrainingRankApi on each get() by calling FriendListModule.provideModel, so every call
 * yields a new instance; a null result raises a NullPointerException with the given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.TrainingRankApi;

public final class FriendListModuleProvideFactory implements Factory<TrainingRankApi> {
    private final FriendListModule module;

    public FriendListModuleProvideFactory(FriendListModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at get().
        assert module != null;
        this.module = module;
    }
    public static Factory<TrainingRankApi> create(FriendListModule module) {
        return new FriendListModuleProvideFactory(module);
    }
    @Override
    public TrainingRankApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
