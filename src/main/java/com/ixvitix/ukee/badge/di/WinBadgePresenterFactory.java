package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeRepository;
import com.ixvitix.ukee.badge.presenter.BadgeObtainListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Each request pulls a repository from repositoryProvider and asks the module for a presenter
 * provider around it. Nothing is cached here.
 */
public final class WinBadgePresenterFactory implements b.a.a_2 {
    private final WinBadgeModule module;
    private final javax.a.a_2<BadgeRepository> repositoryProvider;

    public WinBadgePresenterFactory(WinBadgeModule module, javax.a.a_2<BadgeRepository> repositoryProvider){
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static b.a.a_2<PresenterProvider<BadgeObtainListPresenter>> create(WinBadgeModule module, javax.a.a_2<BadgeRepository> repositoryProvider){
        return new WinBadgePresenterFactory(module, repositoryProvider);
    }

    public PresenterProvider<BadgeObtainListPresenter> providePresenter(){
        return b.a.b_2.a(module.providePresenter(repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return providePresenter();
    }
}
