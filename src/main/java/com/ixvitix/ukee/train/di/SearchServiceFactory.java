/*
 * Hands out the search screen's TrainingSearchApi; each get calls provideService, which makes a
 * new instance.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.TrainingSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceFactory implements Factory<TrainingSearchApi> {
    private final SearchModule module;

    public SearchServiceFactory(SearchModule module){
        assert module != null;
        this.module = module;
    }

    public static Factory<TrainingSearchApi> create(SearchModule module){
        return new SearchServiceFactory(module);
    }

    @Override
    public TrainingSearchApi get(){
        // Null from the module becomes a NullPointerException instead of a returned value.
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
