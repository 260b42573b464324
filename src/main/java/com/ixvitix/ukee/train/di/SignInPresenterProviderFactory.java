/*
 * Builds the sign-in screen's PresenterProvider: each get pulls a MomentApi from the service
 * provider and hands it to the module, yielding a new provider every time.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MomentApi;
import com.ixvitix.ukee.train.presenter.MomentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInPresenterProviderFactory implements Factory<PresenterProvider<MomentContract>> {
    private final SignInModule module;
    private final Provider<MomentApi> provider;

    public SignInPresenterProviderFactory(SignInModule module, Provider<MomentApi> provider){
        // Active only with assertions enabled; otherwise a null is kept and throws
        // NullPointerException in get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<MomentContract>> create(SignInModule module, Provider<MomentApi> service){
        return new SignInPresenterProviderFactory(module,service);
    }

    @Override
    public PresenterProvider<MomentContract> get(){
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenterProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
