/*
 * Supplies the registration user service and a presenter provider for the third registration
 * screen.
 */
package com.ixvitix.ukee.regist.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.UserInfoPresenter;
import com.ixvitix.ukee.regist.presenter.impl.UserInfoPresenterImpl;
import com.ixvitix.ukee.regist.service.RegistUserService;
import com.ixvitix.ukee.regist.service.impl.RegistUserServiceImpl;

public final class Register3Module {

    /**
     * The returned provider keeps one RegistUserService, and each createPresenter() builds a new
     * UserInfoPresenterImpl that shares it.
     */
    public PresenterProvider<UserInfoPresenter> providePresenter(@NonNull final RegistUserService registService) {
        return new PresenterProvider<UserInfoPresenter>() {
            @NonNull
            @Override
            public UserInfoPresenter createPresenter() {
                return new UserInfoPresenterImpl(registService);
            }
        };
    }

    /**
     * Creates a new RegistUserServiceImpl on every call.
     */
    public RegistUserService provideModel() {
        return new RegistUserServiceImpl();
    }
}
