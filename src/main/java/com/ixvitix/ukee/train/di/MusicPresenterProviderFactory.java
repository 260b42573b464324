/*
 * Builds the music screen's PresenterProvider: each get takes an EmptyTrainListener from the
 * service provider and passes it to the module, producing a new provider each time.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.EmptyTrainListener;
import com.ixvitix.ukee.train.presenter.MusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MusicPresenterProviderFactory implements Factory<PresenterProvider<MusicContract>> {
    private final MusicModule module;
    private final Provider<EmptyTrainListener> provider;

    public MusicPresenterProviderFactory(MusicModule module, Provider<EmptyTrainListener> provider){
        // Assertions guard the arguments only when enabled; otherwise nulls are stored and cause
        // NullPointerException in get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<MusicContract>> create(MusicModule module, Provider<EmptyTrainListener> service){
        return new MusicPresenterProviderFactory(module,service);
    }

    @Override
    public PresenterProvider<MusicContract> get(){
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenterProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
