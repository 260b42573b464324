/*
 * Supplies the password-change screen's objects. provideRepository creates a new PasswordApiImpl
 * on every call, and providePresenter wraps a given PasswordApi in a PresenterProvider. That
 * provider makes a new PasswordPresenterImpl per createPresenter call, all sharing the api
 * captured when providePresenter ran.
 */
package com.ixvitix.ukee.setting.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.impl.PasswordApiImpl;
import com.ixvitix.ukee.setting.presenter.PasswordPresenter;
import com.ixvitix.ukee.setting.presenter.impl.PasswordPresenterImpl;
import com.ixvitix.ukee.setting.service.PasswordApi;

public final class ModifyPasswordModule {
    public PresenterProvider<PasswordPresenter> providePresenter(@NonNull final PasswordApi api) {
        return new PresenterProvider<PasswordPresenter>() {
            @NonNull
            @Override
            public PasswordPresenter createPresenter() {
                return new PasswordPresenterImpl(api);
            }
        };
    }

    public PasswordApi provideRepository() {
        return new PasswordApiImpl();
    }
}
