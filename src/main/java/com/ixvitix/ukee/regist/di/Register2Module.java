/*
 * Supplies the registration SMS service and a presenter provider for the second registration
 * screen.
 */
package com.ixvitix.ukee.regist.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.RegistPresenter;
import com.ixvitix.ukee.regist.presenter.impl.RegistPresenterImpl;
import com.ixvitix.ukee.regist.service.RegistSmsService;
import com.ixvitix.ukee.regist.service.impl.RegistSmsServiceImpl;

public final class Register2Module {

    /**
     * The returned provider keeps one RegistSmsService, so each createPresenter() call builds a
     * new RegistPresenterImpl that shares that service.
     */
    public PresenterProvider<RegistPresenter> providePresenter(@NonNull final RegistSmsService userRepository) {
        return new PresenterProvider<RegistPresenter>() {
            @NonNull
            @Override
            public RegistPresenter createPresenter() {
                return new RegistPresenterImpl(userRepository);
            }
        };
    }

    /**
     * Creates a new RegistSmsServiceImpl on every call, with no caching.
     */
    public RegistSmsService provideModel() {
        return new RegistSmsServiceImpl();
    }
}
