/*
 * Supplies the dependencies for the badge-share screen: a new BadgeSourceImpl, and a
 * PresenterProvider that wraps a BadgeSharePresenterImpl around a given source. Its two methods
 * back ShareBadgeRepositoryFactory and ShareBadgePresenterFactory.
 */
package com.ixvitix.ukee.badge.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.badge.data.BadgeSource;
import com.ixvitix.ukee.badge.data.impl.BadgeSourceImpl;
import com.ixvitix.ukee.badge.presenter.BadgeSharePresenter;
import com.ixvitix.ukee.badge.presenter.impl.BadgeSharePresenterImpl;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ShareBadgeModule {

    public BadgeSource provideRepository() {
        return new BadgeSourceImpl();
    }

    /**
     * The anonymous provider closes over source, so every presenter it creates uses that same
     * source, and each createPresenter call builds a new presenter.
     */
    public PresenterProvider<BadgeSharePresenter> providePresenter(@NonNull final BadgeSource source) {
        PresenterProvider<BadgeSharePresenter> provider = new PresenterProvider() {
            @NonNull
            public BadgeSharePresenter createPresenter() {
                BadgeSharePresenter presenter = new BadgeSharePresenterImpl(source);
                return presenter;
            }
        };
        return provider;
    }
}
