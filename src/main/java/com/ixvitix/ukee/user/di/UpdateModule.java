/*
 * provideModel returns a new contract.impl FollowPresenter as the UserSearchApi. providePresenter
 * returns a holder whose createPresenter builds a new UserFollowPresenter, typed as
 * FollowContract, over the captured api, so all presenters from one holder share it.
 */
package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UserSearchApi;
import com.ixvitix.ukee.user.contract.impl.FollowPresenter;
import com.ixvitix.ukee.user.presenter.FollowContract;
import com.ixvitix.ukee.user.presenter2.UserFollowPresenter;

public final class UpdateModule {

    public PresenterProvider<FollowContract> providePresenter(@NonNull final UserSearchApi api) {
        return new PresenterProvider<FollowContract>() {
            @NonNull
            @Override
            public FollowContract createPresenter() {
                return new UserFollowPresenter(api);
            }
        };
    }

    public UserSearchApi provideModel() {
        return new FollowPresenter();
    }
}
