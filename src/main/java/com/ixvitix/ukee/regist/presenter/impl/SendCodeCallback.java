/*
 * Starts the send-code countdown once RegistSmsService reports that a code was sent: the
 * presenter's countdown is reset to 60 seconds and a new timer reports its ticks back to the
 * presenter.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.util.CodeCountDownTimer;

final class SendCodeCallback
    implements ValueCallback {
  private final RegistPresenterImpl presenter;

  private SendCodeCallback(RegistPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static ValueCallback create(RegistPresenterImpl requestPresenter) {
    return new SendCodeCallback(requestPresenter);
  }

  @Override
  public void accept(Object item) {
    presenter.countdown = 60;
    presenter.countDownTimer = new CodeCountDownTimer(presenter.countdown, presenter);
    presenter.countDownTimer.start();
  }
}
