/*
 * Supplies login dependencies. Each provideRepository call returns a new UserLoginModelImpl, and
 * providePresenter wraps a given model in a LoginPresenterProvider that builds password-login
 * presenters from it.
 */
package com.ixvitix.ukee.login.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.login.model.UserLoginModel;
import com.ixvitix.ukee.login.model.impl.UserLoginModelImpl;
import com.ixvitix.ukee.login.presenter.PasswordLoginPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class LoginModule {

    public PresenterProvider<PasswordLoginPresenter> providePresenter(@NonNull UserLoginModel repository) {
        return LoginPresenterProvider.create(repository);
    }

    public UserLoginModel provideRepository() {
        return new UserLoginModelImpl();
    }
}
