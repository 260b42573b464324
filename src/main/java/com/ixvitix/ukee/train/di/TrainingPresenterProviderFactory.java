/*
 * Builds the training-list PresenterProvider: each get takes a TrainApi from the service provider
 * and has the module wrap it, so each call gives a new provider.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainApi;
import com.ixvitix.ukee.train.presenter.MotionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainingPresenterProviderFactory implements Factory<PresenterProvider<MotionListContract>> {
    private final TrainingModule module;
    private final Provider<TrainApi> provider;

    public TrainingPresenterProviderFactory(TrainingModule module, Provider<TrainApi> provider){
        // Checked only when assertions are enabled; a null otherwise fails with
        // NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<MotionListContract>> create(TrainingModule module, Provider<TrainApi> service){
        return new TrainingPresenterProviderFactory(module,service);
    }

    @Override
    public PresenterProvider<MotionListContract> get(){
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenterProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
