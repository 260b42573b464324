/*
 * provideModel returns a new contract.impl EditProfilePresenter as the UserProfileApi.
 * providePresenter returns a holder whose createPresenter builds a new UserInfoPresenter, typed as
 * EditProfileContract, over the captured api on each call, so all presenters from one holder share
 * that api.
 */
package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UserProfileApi;
import com.ixvitix.ukee.user.contract.impl.EditProfilePresenter;
import com.ixvitix.ukee.user.presenter.EditProfileContract;
import com.ixvitix.ukee.user.presenter2.UserInfoPresenter;

public final class TrainRecordModule {

    public PresenterProvider<EditProfileContract> providePresenter(@NonNull final UserProfileApi api) {
        return new PresenterProvider<EditProfileContract>() {
            @NonNull
            @Override
            public EditProfileContract createPresenter() {
                return new UserInfoPresenter(api);
            }
        };
    }

    public UserProfileApi provideModel() {
        return new EditProfilePresenter();
    }
}
