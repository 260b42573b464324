/*
 * Dagger factory for the PresenterProvider that creates BadgeObtainListPresenter. get takes a
 * repository from repositoryProvider, passes it to WinBadgeModule.providePresenter and rejects a
 * null result.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeRepository;
import com.ixvitix.ukee.badge.presenter.BadgeObtainListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class WinBadgePresenterFactory implements dagger.internal.Factory {
    private final WinBadgeModule module;
    private final javax.inject.Provider<BadgeRepository> repositoryProvider;

    /**
     * The assertions apply only when the JVM enables them. Without them a null argument fails
     * later, at providePresenter.
     */
    public WinBadgePresenterFactory(WinBadgeModule module, javax.inject.Provider<BadgeRepository> repositoryProvider){
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.internal.Factory<PresenterProvider<BadgeObtainListPresenter>> create(WinBadgeModule module, javax.inject.Provider<BadgeRepository> repositoryProvider){
        return new WinBadgePresenterFactory(module, repositoryProvider);
    }

    /**
     * The repository is fetched again on each call. With WinBadgeRepositoryFactory this gives a
     * new BadgeRepositoryImpl per call.
     */
    public PresenterProvider<BadgeObtainListPresenter> providePresenter(){
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return providePresenter();
    }
}
