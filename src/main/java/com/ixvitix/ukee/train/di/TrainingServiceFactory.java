/*
 * Hands out the TrainApi; every get calls provideService, which builds a new TrainApiImpl.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.TrainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingServiceFactory implements Factory<TrainApi> {
    private final TrainingModule module;

    public TrainingServiceFactory(TrainingModule module){
        assert module != null;
        this.module = module;
    }

    public static Factory<TrainApi> create(TrainingModule module){
        return new TrainingServiceFactory(module);
    }

    @Override
    public TrainApi get(){
        // A null service becomes a NullPointerException instead of a returned value.
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
