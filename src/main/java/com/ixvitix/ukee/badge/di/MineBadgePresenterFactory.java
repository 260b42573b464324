package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;
import com.ixvitix.ukee.badge.presenter.BadgeTypesPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Each request pulls a repository from repositoryProvider and asks the module for a presenter
 * provider around it. Nothing is cached here.
 */
public final class MineBadgePresenterFactory implements b.a.a_2 {
    private final MineBadgeModule module;
    private final javax.a.a_2<AllBadgeTypesRepository> repositoryProvider;

    public MineBadgePresenterFactory(MineBadgeModule module, javax.a.a_2<AllBadgeTypesRepository> repositoryProvider){
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static b.a.a_2<PresenterProvider<BadgeTypesPresenter>> create(MineBadgeModule module, javax.a.a_2<AllBadgeTypesRepository> repositoryProvider){
        return new MineBadgePresenterFactory(module, repositoryProvider);
    }

    public PresenterProvider<BadgeTypesPresenter> providePresenter(){
        return b.a.b_2.a(module.providePresenter(repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return providePresenter();
    }
}
