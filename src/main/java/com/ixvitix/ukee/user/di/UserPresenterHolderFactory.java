/*
 * Produces the PresenterProvider for SimplePresenter through SettingsModule.providePresenter, fed
 * by an injected SettingsApi provider. No result is cached: each get fetches a model from the
 * provider, passes it to providePresenter and returns that result, which must not be null.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.SettingsApi;
import com.ixvitix.ukee.user.presenter.SimplePresenter;

public final class UserPresenterHolderFactory implements dagger.internal.Factory<PresenterProvider<SimplePresenter>> {
    private final SettingsModule module;

    private final javax.inject.Provider<SettingsApi> settingsApiProvider;

    public UserPresenterHolderFactory(SettingsModule module, javax.inject.Provider<SettingsApi> settingsApiProvider) {
        // These asserts run only when assertions are enabled. Otherwise null arguments are stored
        // and fail with NullPointerException when get runs.
        assert module != null;
        this.module = module;
        assert settingsApiProvider != null;
        this.settingsApiProvider = settingsApiProvider;
    }

    @Override
    public PresenterProvider<SimplePresenter> get() {
        return dagger.internal.Preconditions
                .checkNotNull(module.providePresenter(settingsApiProvider.get())
                        , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PresenterProvider<SimplePresenter>> create(
            SettingsModule module, javax.inject.Provider<SettingsApi> settingsApiProvider) {
        return new UserPresenterHolderFactory(module, settingsApiProvider);
    }
}
