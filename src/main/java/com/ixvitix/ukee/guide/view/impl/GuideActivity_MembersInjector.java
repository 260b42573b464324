/*
 * Dagger members injector that fills a GuideActivity from two providers, given either to the
 * constructor or to create. injectMembers first hands the user provider to
 * BaseActivityMembersInjector.injectUser, then sets the activity's presenter and user fields
 * itself. The user field is therefore assigned from its own userProvider.get() call, after the
 * base injection has run.
 */
package com.ixvitix.ukee.guide.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.guide.presenter.GuidePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {

    private final Provider<UserDO> userProvider;

    private final Provider<PresenterProvider<GuidePresenter>> presenterProvider;

    public GuideActivity_MembersInjector(
            Provider<UserDO> userProvider, Provider<PresenterProvider<GuidePresenter>> presenterProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider is
        // stored as is.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(GuideActivity instance) {
        // A null activity is rejected before either provider is touched, so no provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectUser(instance, userProvider);
        // The activity receives the PresenterProvider wrapper from the provider, not a
        // GuidePresenter itself.
        instance.presenter = presenterProvider.get();
        instance.user = userProvider.get();
    }

    public static MembersInjector<GuideActivity> create(
            Provider<UserDO> userProvider,
            Provider<PresenterProvider<GuidePresenter>> presenterProvider) {
        return new GuideActivity_MembersInjector(userProvider, presenterProvider);
    }
}
