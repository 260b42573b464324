/*
 * Produces the PresenterProvider for PhotoPresenter that DetailModule declares, drawing its
 * IdentityApi from an injected provider. No result is cached, so every get builds a new holder.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.IdentityApi;
import com.ixvitix.ukee.user.presenter.PhotoPresenter;

public final class DetailPresenterFactory implements dagger.internal.Factory<PresenterProvider<PhotoPresenter>> {
    private final DetailModule module;

    private final javax.inject.Provider<IdentityApi> identityApiProvider;

    public DetailPresenterFactory(DetailModule module, javax.inject.Provider<IdentityApi> identityApiProvider) {
        assert module != null;
        this.module = module;
        assert identityApiProvider != null;
        this.identityApiProvider = identityApiProvider;
    }

    @Override
    public PresenterProvider<PhotoPresenter> get() {
        // The model is fetched first and then passed to providePresenter. A null holder throws
        // NullPointerException carrying the message shown, so get never returns null to callers.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(identityApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    public static dagger.internal.Factory<PresenterProvider<PhotoPresenter>> create(
            DetailModule module, javax.inject.Provider<IdentityApi> identityApiProvider) {
        return new DetailPresenterFactory(module, identityApiProvider);
    }
}
