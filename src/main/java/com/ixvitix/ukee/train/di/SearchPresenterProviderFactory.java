/*
 * Builds the search screen's PresenterProvider: each get fetches a TrainingSearchApi from the
 * service provider and lets the module wrap it, so every call returns a new provider.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSearchApi;
import com.ixvitix.ukee.train.presenter.TitleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPresenterProviderFactory implements Factory<PresenterProvider<TitleContract>> {
    private final SearchModule module;
    private final Provider<TrainingSearchApi> provider;

    public SearchPresenterProviderFactory(SearchModule module, Provider<TrainingSearchApi> provider){
        // Only enforced when assertions are on; a null slips through otherwise and fails with
        // NullPointerException in get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<TitleContract>> create(SearchModule module, Provider<TrainingSearchApi> service){
        return new SearchPresenterProviderFactory(module,service);
    }

    @Override
    public PresenterProvider<TitleContract> get(){
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenterProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
