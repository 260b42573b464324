/*
 * Hands out the music screen's EmptyTrainListener; every get calls provideService, which builds a
 * new one.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.EmptyTrainListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicServiceFactory implements Factory<EmptyTrainListener> {
    private final MusicModule module;

    public MusicServiceFactory(MusicModule module){
        assert module != null;
        this.module = module;
    }

    public static Factory<EmptyTrainListener> create(MusicModule module){
        return new MusicServiceFactory(module);
    }

    @Override
    public EmptyTrainListener get(){
        // A null service is rejected with NullPointerException rather than returned.
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
