/*
 * Adapts MineBadgeModule.providePresenter to a Dagger factory. get pulls a repository from the
 * injected provider, passes it to the module and rejects a null result.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;
import com.ixvitix.ukee.badge.presenter.BadgeTypesPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class MineBadgePresenterFactory implements dagger.internal.Factory {
    private final MineBadgeModule module;
    private final javax.inject.Provider<AllBadgeTypesRepository> repositoryProvider;

    public MineBadgePresenterFactory(MineBadgeModule module, javax.inject.Provider<AllBadgeTypesRepository> repositoryProvider){
        // Java assertions run only when enabled, so a null argument may pass here and fail later
        // in providePresenter.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.internal.Factory<PresenterProvider<BadgeTypesPresenter>> create(MineBadgeModule module, javax.inject.Provider<AllBadgeTypesRepository> repositoryProvider){
        return new MineBadgePresenterFactory(module, repositoryProvider);
    }

    /**
     * Each call asks repositoryProvider again. With MineBadgeRepositoryFactory, nothing caches the
     * result, so every call yields a fresh AllBadgeTypesRepositoryImpl and a new
     * PresenterProvider. A null from the module throws NullPointerException with the given
     * message.
     */
    public PresenterProvider<BadgeTypesPresenter> providePresenter(){
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return providePresenter();
    }
}
