/*
 * Supplies a new BadgeRepositoryImpl and a PresenterProvider that builds a
 * BadgeObtainListPresenterImpl around a given repository. WinBadgeRepositoryFactory and
 * WinBadgePresenterFactory call these for WinBadgeComponent.
 */
package com.ixvitix.ukee.badge.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.badge.data.BadgeRepository;
import com.ixvitix.ukee.badge.data.impl.BadgeRepositoryImpl;
import com.ixvitix.ukee.badge.presenter.BadgeObtainListPresenter;
import com.ixvitix.ukee.badge.presenter.impl.BadgeObtainListPresenterImpl;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * 获得勋章相关的依赖关系
 */
public final class WinBadgeModule {

    /**
     * Returns a new instance on each call, because no caching happens here.
     */
    public BadgeRepository provideRepository() {
        return new BadgeRepositoryImpl();
    }

    /**
     * The provider keeps the repository passed in, so all presenters it creates share it, and each
     * createPresenter call makes a new presenter.
     */
    public PresenterProvider<BadgeObtainListPresenter> providePresenter(@NonNull final BadgeRepository repository) {
        PresenterProvider<BadgeObtainListPresenter> provider = new PresenterProvider() {
            @NonNull
            public BadgeObtainListPresenter createPresenter() {
                BadgeObtainListPresenter presenter = new BadgeObtainListPresenterImpl(repository);
                return presenter;
            }
        };
        return provider;

    }
}
