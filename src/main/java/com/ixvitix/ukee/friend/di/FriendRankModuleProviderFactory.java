/*
 * Supplies a PresenterProvider of TrainingPresenter by taking a TrainingRecordApi from the
 * injected Provider and handing it to FriendRankModule.providePresenterProvider. The api Provider
 * must be built first and passed in, so values flow from the api source, through this factory,
 * into a PresenterProvider that creates presenters on demand. A null module result becomes a
 * NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.TrainingRecordApi;
import com.ixvitix.ukee.friend.presenter.TrainingPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class FriendRankModuleProviderFactory
        implements Factory<PresenterProvider<TrainingPresenter>> {
    private final FriendRankModule module;
    private final Provider<TrainingRecordApi> provider;

    public FriendRankModuleProviderFactory(
            FriendRankModule module, Provider<TrainingRecordApi> provider) {
        // Both asserts run only when assertions are enabled; without them a null argument surfaces
        // as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<TrainingPresenter>> create(
            FriendRankModule module, Provider<TrainingRecordApi> provider) {
        return new FriendRankModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<TrainingPresenter> get() {
        // provider.get() is called on every get(), so two calls may yield PresenterProviders over
        // different api objects.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
