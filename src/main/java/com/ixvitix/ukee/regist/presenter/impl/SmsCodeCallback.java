/*
 * After SmsCodePresenterImpl's SMS request succeeds, re-enables commit and opens the verify screen
 * with the phone captured when the request was made; the service's result value is ignored.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

final class SmsCodeCallback
    implements ValueCallback {
  private final SmsCodePresenterImpl presenter;

  private final String phone;

  private SmsCodeCallback(SmsCodePresenterImpl presenter, String phone) {
    this.presenter = presenter;
    this.phone = phone;
  }

  public static ValueCallback create(SmsCodePresenterImpl requestPresenter, String phone) {
    return new SmsCodeCallback(requestPresenter, phone);
  }

  @Override
  public void accept(Object item) {
    if (presenter.view != null) {
      presenter.view.setCommitClickable(true);
      presenter.view.navigateToVerify(phone);
    }
  }
}
