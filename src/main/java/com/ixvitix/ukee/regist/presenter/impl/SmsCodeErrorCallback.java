/*
 * When sending the SMS code fails, re-enables commit on the attached view, which
 * SmsCodePresenterImpl.sendCode disabled before the request; the error text is not used.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import com.ixvitix.ukee.api.callback.StringCallback;

final class SmsCodeErrorCallback
    implements StringCallback {
  private final SmsCodePresenterImpl presenter;

  private SmsCodeErrorCallback(SmsCodePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static StringCallback create(SmsCodePresenterImpl requestPresenter) {
    return new SmsCodeErrorCallback(requestPresenter);
  }


  @Override
  public void accept(String errorMsg) {
    if (presenter.view != null) {
      presenter.view.setCommitClickable(true);
    }
  }

}
