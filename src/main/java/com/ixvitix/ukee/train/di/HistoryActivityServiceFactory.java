/*
 * Hands out the module's EmptyTrainApi; each get calls provideService again, which makes a new
 * instance every time.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.EmptyTrainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryActivityServiceFactory implements Factory<EmptyTrainApi> {
    private final HistoryActivityModule module;

    public HistoryActivityServiceFactory(HistoryActivityModule module){
        assert module != null;
        this.module = module;
    }

    public static Factory<EmptyTrainApi> create(HistoryActivityModule module){
        return new HistoryActivityServiceFactory(module);
    }

    @Override
    public EmptyTrainApi get(){
        // A null from the module is rejected with NullPointerException rather than returned.
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
