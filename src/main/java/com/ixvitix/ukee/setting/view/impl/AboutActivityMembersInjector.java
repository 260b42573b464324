/*
 * Fills an AboutActivity's injected fields from two Dagger providers: the current user for the
 * base activity and the presenter provider for the activity itself. create wraps the constructor,
 * and injectMembers does the work. It handles the superclass field first and the subclass's own
 * field second.
 */
package com.ixvitix.ukee.setting.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.setting.presenter.AboutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {

    private final Provider<UserDO> userProvider;
    private final Provider<PresenterProvider<AboutPresenter>> presenterProvider;

    /**
     * Only the providers are held here; nothing is resolved until injectMembers runs.
     */
    public AboutActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<AboutPresenter>> presenterProvider) {
        assert userProvider != null;
        this.userProvider = userProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<AboutPresenter>> presenterProvider) {
        return new AboutActivityMembersInjector(userProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // Fails fast on a null activity, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Inject members declared by super class
        BaseActivityMembersInjector.injectUser(instance, userProvider);

        // Inject members declared by current class
        instance.presenterProvider = presenterProvider.get();

    }
}
