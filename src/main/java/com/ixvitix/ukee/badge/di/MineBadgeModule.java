/*
 * Supplies the dependencies for the badge-types screen: a new AllBadgeTypesRepositoryImpl, and a
 * PresenterProvider that builds a BadgeTypesPresenterImpl around a repository.
 * MineBadgeRepositoryFactory and MineBadgePresenterFactory call these methods for
 * MineBadgesComponent.
 */
package com.ixvitix.ukee.badge.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;
import com.ixvitix.ukee.badge.data.impl.AllBadgeTypesRepositoryImpl;
import com.ixvitix.ukee.badge.presenter.BadgeTypesPresenter;
import com.ixvitix.ukee.badge.presenter.impl.BadgeTypesPresenterImpl;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class MineBadgeModule {

    public AllBadgeTypesRepository provideRepository() {
        return new AllBadgeTypesRepositoryImpl();
    }

    /**
     * The returned provider captures the given repository, so every presenter it creates shares
     * that one repository, while each createPresenter call makes a new presenter.
     */
    public PresenterProvider<BadgeTypesPresenter> providePresenter(@NonNull final AllBadgeTypesRepository repository) {
        PresenterProvider<BadgeTypesPresenter> provider = new PresenterProvider() {
            @NonNull
            public BadgeTypesPresenter createPresenter() {
                BadgeTypesPresenter presenter = new BadgeTypesPresenterImpl(repository);
                return presenter;
            }
        };
        return provider;
    }
}
