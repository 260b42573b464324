/*
 * Builds PasswordLoginPresenterImpl instances around one fixed UserLoginModel. The constructor is
 * private, so instances come only from create, and every createPresenter call returns a new
 * presenter that shares that model.
 */
package com.ixvitix.ukee.login.di;

import com.ixvitix.ukee.login.model.UserLoginModel;
import com.ixvitix.ukee.login.presenter.PasswordLoginPresenter;
import com.ixvitix.ukee.login.presenter.impl.PasswordLoginPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

final class LoginPresenterProvider implements PresenterProvider<PasswordLoginPresenter> {
  /**
   * Set once at construction and passed to every presenter this provider creates.
   */
  private final UserLoginModel userLoginModel;

  private LoginPresenterProvider(UserLoginModel userLoginModel) {
    this.userLoginModel = userLoginModel;
  }

  @Override
  public PasswordLoginPresenter createPresenter() {
    return new PasswordLoginPresenterImpl(userLoginModel);
  }

  public static PresenterProvider<PasswordLoginPresenter> create(UserLoginModel userLoginModel) {
    return new LoginPresenterProvider(userLoginModel);
  }
}
