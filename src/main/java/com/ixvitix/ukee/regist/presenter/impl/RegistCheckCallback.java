package com.ixvitix.ukee.regist.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * On a successful check, this re-enables commit and navigates on with the phone and password captured
 * when the request was made.
 */
final class RegistCheckCallback
    implements ValueCallback {
  private final RegistPresenterImpl presenter;

  private final String phone;

  private final String password;

  private RegistCheckCallback(RegistPresenterImpl presenter, String phone, String password) {
    this.presenter = presenter;
    this.phone = phone;
    this.password = password;
  }

  public static ValueCallback create(RegistPresenterImpl requestPresenter, String phone,
      String password) {
    return new RegistCheckCallback(requestPresenter, phone, password);
  }

  @Override
  public void accept(Object item) {
    // With no view attached, the result is dropped.
    if (presenter.view != null) {
      presenter.view.setCommitClickable(true);
      presenter.view.navigateToRoute(phone, password);
    }
  }
}
