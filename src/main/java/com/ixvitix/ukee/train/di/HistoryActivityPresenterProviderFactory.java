/*
 * Builds the history screen's PresenterProvider: each get asks the service provider for an
 * EmptyTrainApi, then has the module wrap it, so every call yields a new provider.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.EmptyTrainApi;
import com.ixvitix.ukee.train.presenter.IdleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryActivityPresenterProviderFactory implements Factory<PresenterProvider<IdleContract>> {
    private final HistoryActivityModule module;
    private final Provider<EmptyTrainApi> provider;

    public HistoryActivityPresenterProviderFactory(HistoryActivityModule module, Provider<EmptyTrainApi> provider){
        // Asserts run only when the JVM enables assertions; otherwise a null argument is kept and
        // fails with NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<IdleContract>> create(HistoryActivityModule module, Provider<EmptyTrainApi> service){
        return new HistoryActivityPresenterProviderFactory(module,service);
    }

    @Override
    public PresenterProvider<IdleContract> get(){
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.providePresenterProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
