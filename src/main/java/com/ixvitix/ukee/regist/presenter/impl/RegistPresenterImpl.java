/*
 * Drives the code-and-password registration step. sendCode asks RegistSmsService for an SMS, and
 * on success SendCodeCallback starts a timer whose ticks keep the send button disabled and show
 * the seconds left. countdown keeps those seconds, so after stop() cancels the timer, setRecreated
 * can start a new one from where it stopped. register disables commit and checks the code;
 * RegistCheckCallback or RegistErrorCallback answers.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import static com.google.common.base.Preconditions.checkNotNull;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.regist.presenter.RegistPresenter;
import com.ixvitix.ukee.regist.service.RegistSmsService;
import com.ixvitix.ukee.regist.view.Register2View;
import com.ixvitix.ukee.util.CodeCountDownTimer;

public final class RegistPresenterImpl extends BasePresenter<Register2View>
    implements CodeCountDownTimer.TimerCallback, RegistPresenter {
  @NonNull
  private final RegistSmsService registService;
  /**
   * Seconds left on the send-code countdown; onFinish2 sets it to 0, which stops setRecreated from
   * starting another timer.
   */
  int countdown = 60;
  /**
   * Set by SendCodeCallback and setRecreated; cleared on finish, stop and destroy.
   */
  CodeCountDownTimer countDownTimer;

  @Override
  public void destroy() {
    super.destroy();
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  public RegistPresenterImpl(@NonNull RegistSmsService registService) {
    this.registService = registService;
  }

  @Override
  public void onFinish2() {
    countdown = 0;
    countDownTimer = null;
    if (view != null) {
      view.setSendCodeEnabled(true);
    }
  }

  @Override
  public void onTick2(int seconds) {
    // Saved on each tick so a later setRecreated resumes from it; for example, a stop at 42
    // seconds leads to a new 42-second timer.
    countdown = seconds;
    if (view != null) {
      view.setSendCodeEnabled(false);
      view.showCountDown(countdown);
    }
  }

  @Override
  public void stop() {
    super.stop();
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public void sendCode(String phone) {
    checkNotNull(phone);
    registService.sendCode(phone, SendCodeCallback.create(this));
  }

  @Override
  public void checkInput(String code, String password) {
    if (!TextUtils.isEmpty(code) && code.length() >= 4 &&
        !TextUtils.isEmpty(password) && password.length() >= 6) {
      // Commit needs a code of at least 4 characters and a password of at least 6. For example,
      // "1381" with "123456" enables it.
      view.setCommitEnabled(true);
    } else {
      view.setCommitEnabled(false);
    }
  }

  @Override
  public void register(String phone, String password, String code) {

    // Only phone and code are checked; a null one throws NullPointerException before the view is
    // touched.
    checkNotNull(phone);
    checkNotNull(code);
    if (view != null) {
      view.setCommitClickable(false);
    }

    registService.checkCode(phone, code, RegistCheckCallback.create(this, phone, password),
        RegistErrorCallback.create(this));
  }

  @Override public void setRecreated(boolean recreated) {
    super.setRecreated(recreated);
    if (recreated) {
      // Empty input disables commit on a recreated view until the user types again.
      checkInput("", "");
    }

    if (countdown > 0) {
      countDownTimer = new CodeCountDownTimer(countdown, this);
      countDownTimer.start();
    }
  }
}
