/*
 * Validates the entered phone and asks SmsCodeSender to text a code to it. A valid number disables
 * commit until SmsCodeCallback or SmsCodeErrorCallback answers; an invalid one only shows a format
 * error and sends nothing.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.regist.presenter.SmsCodePresenter;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ixvitix.ukee.regist.view.RegisterView;
import com.ixvitix.ukee.util.StringUtils;

public final class SmsCodePresenterImpl extends BasePresenter<RegisterView>
    implements SmsCodePresenter {
  @NonNull
  private final SmsCodeSender smsCodeSender;

  public SmsCodePresenterImpl(@NonNull SmsCodeSender smsCodeSender) {
    this.smsCodeSender = smsCodeSender;
  }

  @Override
  public void destroy() {
    super.destroy();
  }

  @Override
  public void stop() {
    super.stop();
  }

  @Override
  public void sendCode(String phone) {
    // StringUtils.isPhoneNumber decides validity; a rejected value is handed back to the view for
    // its error message.
    if (!StringUtils.isPhoneNumber(phone)) {
      view.showPhoneFormatError(phone);
    } else {
      if (view != null) {
        view.setCommitClickable(false);
      }
      smsCodeSender.sendCode(phone, SmsCodeCallback.create(this, phone), SmsCodeErrorCallback.create(this));
    }
  }

  @Override public void setRecreated(boolean recreated) {
    super.setRecreated(recreated);
  }
}
