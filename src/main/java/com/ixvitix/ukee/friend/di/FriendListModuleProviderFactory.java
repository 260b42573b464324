/*
 * Supplies a PresenterProvider of RankPresenter by taking a TrainingRankApi from the injected
 * Provider and passing it to FriendListModule.providePresenterProvider. The api Provider must be
 * built before this factory, so values flow from the api source, through this factory, into a
 * PresenterProvider that creates presenters later. A null result from the module becomes a
 * NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.TrainingRankApi;
import com.ixvitix.ukee.friend.presenter.RankPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class FriendListModuleProviderFactory
        implements Factory<PresenterProvider<RankPresenter>> {
    private final FriendListModule module;
    private final Provider<TrainingRankApi> provider;

    public FriendListModuleProviderFactory(
            FriendListModule module, Provider<TrainingRankApi> provider) {
        // Both asserts run only when assertions are enabled; otherwise a null argument surfaces as
        // a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<RankPresenter>> create(
            FriendListModule module, Provider<TrainingRankApi> provider) {
        return new FriendListModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<RankPresenter> get() {
        // provider.get() runs on every call, so each returned PresenterProvider may hold a
        // different api.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
