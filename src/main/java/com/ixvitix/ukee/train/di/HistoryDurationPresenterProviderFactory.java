/*
 * Builds the duration screen's PresenterProvider: each get pulls a TrainRecordApi from the service
 * provider and has the module wrap it, so no provider instance is reused between calls.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainRecordApi;
import com.ixvitix.ukee.train.presenter.TrainingRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryDurationPresenterProviderFactory implements Factory<PresenterProvider<TrainingRecordContract>> {
    private final HistoryDurationModule module;
    private final Provider<TrainRecordApi> provider;

    public HistoryDurationPresenterProviderFactory(HistoryDurationModule module, Provider<TrainRecordApi> provider){
        // These checks run only with assertions enabled; a null module or provider otherwise
        // surfaces as NullPointerException in get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<TrainingRecordContract>> create(HistoryDurationModule module, Provider<TrainRecordApi> service){
        return new HistoryDurationPresenterProviderFactory(module,service);
    }

    @Override
    public PresenterProvider<TrainingRecordContract> get(){
        // The service is fetched before the module is called; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenterProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
