/*
 * Injects a Register2Activity: the user provider is handed to
 * BaseActivityMembersInjector.injectUser, then a PresenterProvider for RegistPresenter is fetched
 * and stored in the activity's presenterStore field. Both providers are fixed at construction and
 * reused for every injection.
 */
package com.ixvitix.ukee.regist.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.regist.presenter.RegistPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Register2Activity_MembersInjector implements MembersInjector<Register2Activity> {
    private final Provider<UserDO> userProvider;

    private final Provider<PresenterProvider<RegistPresenter>> presenterProvider;

    public Register2Activity_MembersInjector(Provider<UserDO> userProvider,
            Provider<PresenterProvider<RegistPresenter>> presenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider goes
        // unnoticed until injectMembers uses it.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<Register2Activity> create(Provider<UserDO> userProvider,
            Provider<PresenterProvider<RegistPresenter>> presenterProvider) {
        return new Register2Activity_MembersInjector(userProvider, presenterProvider);
    }

    @Override
    public void injectMembers(Register2Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // get() is called once per injection, so whether two activities share one PresenterProvider
    // depends on the provider passed in.
    instance.presenterStore = presenterProvider.get();
    }

}
