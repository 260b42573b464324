/*
 * Fills a MineBadgesActivity's injected members. injectMembers first sets the current user through
 * the shared BaseActivityMembersInjector helper. It then stores one PresenterProvider, taken from
 * the given provider, in the activity's package-private field, which createPresenterProvider
 * returns later.
 */
package com.ixvitix.ukee.badge.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.presenter.BadgeTypesPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBadgesMembersInjector implements MembersInjector<MineBadgesActivity> {
    private final Provider<UserDO> userProvider;
    private final Provider<PresenterProvider<BadgeTypesPresenter>> presenterProvider;

    public MineBadgesMembersInjector(
            Provider<UserDO> userProvider,
            Provider<PresenterProvider<BadgeTypesPresenter>> presenterProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise a null provider
        // shows up only when injectMembers uses it.
        assert (userProvider != null);
        this.userProvider = userProvider;
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MineBadgesActivity instance) {
        // A null activity is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectUser(instance, userProvider);
        instance.presenterProvider = presenterProvider.get();
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<MineBadgesActivity> create(
            Provider<UserDO> userProvider,
            Provider<PresenterProvider<BadgeTypesPresenter>> presenterProvider) {
        return new MineBadgesMembersInjector(userProvider, presenterProvider);
    }
}
