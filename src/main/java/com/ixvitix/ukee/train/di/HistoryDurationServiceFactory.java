/*
 * Hands out the duration screen's TrainRecordApi by calling provideService on every get, so each
 * caller gets its own instance.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.TrainRecordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryDurationServiceFactory implements Factory<TrainRecordApi> {
    private final HistoryDurationModule module;

    public HistoryDurationServiceFactory(HistoryDurationModule module){
        assert module != null;
        this.module = module;
    }

    public static Factory<TrainRecordApi> create(HistoryDurationModule module){
        return new HistoryDurationServiceFactory(module);
    }

    @Override
    public TrainRecordApi get(){
        // Null is turned into a NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
