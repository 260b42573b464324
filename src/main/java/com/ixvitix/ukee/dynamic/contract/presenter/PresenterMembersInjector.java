/*
 * A Dagger members injector that fills MomentDetailPresenter's user field from a Provider. Each
 * injectMembers call asks the provider again, so the provider's own instance policy decides
 * whether presenters share one UserDO.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<MomentDetailPresenter> {

    private final Provider<UserDO> userProvider;

    public PresenterMembersInjector(Provider<UserDO> userProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider fails
        // at the first injectMembers call.
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<MomentDetailPresenter> create(Provider<UserDO> userProvider) {
        return new PresenterMembersInjector(userProvider);
    }

    @Override
    public void injectMembers(MomentDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.user = userProvider.get();
    }
}
