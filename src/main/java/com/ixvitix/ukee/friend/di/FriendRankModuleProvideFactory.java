/*
 * Supplies a TrainingRecordApi on each get() by delegating to FriendRankModule.provideModel, so
 * every call returns a new TrainingRecordApiImpl; a null result raises a NullPointerException with
 * the given message.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.TrainingRecordApi;

public final class FriendRankModuleProvideFactory implements Factory<TrainingRecordApi> {
    private final FriendRankModule module;

    public FriendRankModuleProvideFactory(FriendRankModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at get().
        assert module != null;
        this.module = module;
    }

    public static Factory<TrainingRecordApi> create(FriendRankModule module) {
        return new FriendRankModuleProvideFactory(module);
    }

    @Override
    public TrainingRecordApi get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
