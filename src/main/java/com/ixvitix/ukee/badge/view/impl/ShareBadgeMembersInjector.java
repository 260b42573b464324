/*
 * Fills a ShareBadgeActivity's injected members. injectMembers first sets the current user through
 * the shared BaseActivityMembersInjector helper. It then stores one PresenterProvider, taken from
 * the given provider, in the activity's package-private field, which createPresenterProvider
 * returns later.
 */
package com.ixvitix.ukee.badge.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.presenter.BadgeSharePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareBadgeMembersInjector implements MembersInjector<ShareBadgeActivity> {

    private final Provider<UserDO> userProvider;
    private final Provider<PresenterProvider<BadgeSharePresenter>> presenterProvider;

    public ShareBadgeMembersInjector(
            Provider<UserDO> userProvider,
            Provider<PresenterProvider<BadgeSharePresenter>> presenterProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise a null provider
        // shows up only when injectMembers uses it.
        assert (userProvider != null);
        this.userProvider = userProvider;
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShareBadgeActivity instance) {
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
    public static MembersInjector<ShareBadgeActivity> create(
            Provider<UserDO> userProvider,
            Provider<PresenterProvider<BadgeSharePresenter>> presenterProvider) {
        return new ShareBadgeMembersInjector(userProvider, presenterProvider);
    }
}
