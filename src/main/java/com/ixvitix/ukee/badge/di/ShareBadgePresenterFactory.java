package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeSource;
import com.ixvitix.ukee.badge.presenter.BadgeSharePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Each request pulls a source from repositoryProvider and asks the module for a presenter provider
 * around it. Nothing is cached here.
 */
public final class ShareBadgePresenterFactory implements b.a.a_2 {
    private final ShareBadgeModule module;
    private final javax.a.a_2<BadgeSource> repositoryProvider;

    public ShareBadgePresenterFactory(ShareBadgeModule module, javax.a.a_2<BadgeSource> repositoryProvider){
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static b.a.a_2<PresenterProvider<BadgeSharePresenter>> create(ShareBadgeModule module, javax.a.a_2<BadgeSource> repositoryProvider){
        return new ShareBadgePresenterFactory(module, repositoryProvider);
    }

    public PresenterProvider<BadgeSharePresenter> providePresenter(){
        return b.a.b_2.a(module.providePresenter(repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return providePresenter();
    }
}
