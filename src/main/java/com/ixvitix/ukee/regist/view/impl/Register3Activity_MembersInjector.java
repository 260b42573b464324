/*
 * Injects a Register3Activity in two steps: the user provider is passed to
 * BaseActivityMembersInjector.injectUser, then a PresenterProvider for UserInfoPresenter is
 * fetched and assigned to presenterStore. The providers given at construction serve every later
 * injection.
 */
package com.ixvitix.ukee.regist.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.regist.presenter.UserInfoPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Register3Activity_MembersInjector implements MembersInjector<Register3Activity> {
    private final Provider<UserDO> userProvider;

    private final Provider<PresenterProvider<UserInfoPresenter>> presenterProvider;

    public Register3Activity_MembersInjector(Provider<UserDO> userProvider,
            Provider<PresenterProvider<UserInfoPresenter>> presenterProvider) {
        // The asserts are checked only with assertions enabled, so a null provider may fail only
        // later, inside injectMembers.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<Register3Activity> create(Provider<UserDO> userProvider,
            Provider<PresenterProvider<UserInfoPresenter>> presenterProvider) {
        return new Register3Activity_MembersInjector(userProvider, presenterProvider);
    }

    @Override
    public void injectMembers(Register3Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // A new get() happens on each injection; sharing one PresenterProvider across activities
    // depends entirely on the supplied provider.
    instance.presenterStore = presenterProvider.get();
    }

}
