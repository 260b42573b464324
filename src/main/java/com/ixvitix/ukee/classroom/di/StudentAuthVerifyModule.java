/*
 * Supplies the auth verification chain. providePresenter returns a new remote UserInfoPresenter as
 * the UserApi, and createViewProvider wraps an API in a PresenterProvider creating
 * UserLoginPresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.UserApi;
import com.ixvitix.ukee.classroom.remote.UserInfoPresenter;
import com.ixvitix.ukee.classroom.presenter.PlainPresenter;
import com.ixvitix.ukee.classroom.presenter2.UserLoginPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class StudentAuthVerifyModule {

    /**
     * A new presenter is made on each createPresenter call, all sharing this api.
     */
    public PresenterProvider<PlainPresenter> createViewProvider(@NonNull final UserApi api) {
        return new PresenterProvider<PlainPresenter>() {
            @NonNull
            @Override
            public PlainPresenter createPresenter() {
                return new UserLoginPresenter(api);
            }
        };
    }

    /**
     * A fresh instance on each call.
     */
    public UserApi providePresenter() {
        return new UserInfoPresenter();
    }
}
