/*
 * Injects a RegisterActivity: the user provider goes to BaseActivityMembersInjector.injectUser,
 * then a PresenterProvider for SmsCodePresenter is fetched and written to presenterStore. The two
 * providers set at construction are reused by every call.
 */
package com.ixvitix.ukee.regist.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.regist.presenter.SmsCodePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<UserDO> userProvider;

    private final Provider<PresenterProvider<SmsCodePresenter>> presenterProvider;

    public RegisterActivity_MembersInjector(Provider<UserDO> userProvider,
            Provider<PresenterProvider<SmsCodePresenter>> presenterProvider) {
        // Asserts only take effect with assertions enabled; without them a null provider fails
        // later, in injectMembers.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<UserDO> userProvider,
            Provider<PresenterProvider<SmsCodePresenter>> presenterProvider) {
        return new RegisterActivity_MembersInjector(userProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // get() runs on every injection, so whether activities share one PresenterProvider is decided
    // by the supplied provider.
    instance.presenterStore = presenterProvider.get();
    }

}
