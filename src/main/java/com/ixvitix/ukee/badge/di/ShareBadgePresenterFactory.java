/*
 * Dagger factory for the share screen's PresenterProvider. get fetches a BadgeSource from
 * repositoryProvider, hands it to ShareBadgeModule.providePresenter and throws if the module
 * returns null.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeSource;
import com.ixvitix.ukee.badge.presenter.BadgeSharePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ShareBadgePresenterFactory implements dagger.internal.Factory {
    private final ShareBadgeModule module;
    private final javax.inject.Provider<BadgeSource> repositoryProvider;

    /**
     * These checks run only when JVM assertions are enabled. Otherwise a null argument surfaces
     * later, in providePresenter.
     */
    public ShareBadgePresenterFactory(ShareBadgeModule module, javax.inject.Provider<BadgeSource> repositoryProvider){
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.internal.Factory<PresenterProvider<BadgeSharePresenter>> create(ShareBadgeModule module, javax.inject.Provider<BadgeSource> repositoryProvider){
        return new ShareBadgePresenterFactory(module, repositoryProvider);
    }

    /**
     * Each call fetches the source again. With ShareBadgeRepositoryFactory that means a new
     * BadgeSourceImpl, and a new provider, on every call.
     */
    public PresenterProvider<BadgeSharePresenter> providePresenter(){
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return providePresenter();
    }
}
