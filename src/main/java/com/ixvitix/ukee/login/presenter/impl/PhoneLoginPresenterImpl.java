/*
 * validatePhone sets the commit button from StringUtils.isPhoneNumber. sendSmsCode turns commit
 * off while the sender works. On success it turns commit back on before moving to the reset
 * screen. On failure validatePhone sets the button again from the same number.
 */
package com.ixvitix.ukee.login.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.login.presenter.PhoneLoginPresenter;
import com.ixvitix.ukee.login.view.ForgotPasswordView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ixvitix.ukee.util.StringUtils;

/**
 * The first step of a forgotten password: a valid phone gets an SMS code, then the view goes on
 * to the reset screen.
 */
public final class PhoneLoginPresenterImpl extends BasePresenter<ForgotPasswordView> implements PhoneLoginPresenter {

    @NonNull
    private final SmsCodeSender sender;

    public PhoneLoginPresenterImpl(@NonNull SmsCodeSender sender) {
        this.sender = sender;
    }

    @Override
    public void validatePhone(String phone) {
        if (view != null) {
            view.setCommitEnabled(StringUtils.isPhoneNumber(phone));
        }
    }

    @Override
    public void sendSmsCode(String phone) {
        // An invalid number sends nothing; the check only leaves commit off.
        if (!StringUtils.isPhoneNumber(phone)) {
            validatePhone(phone);
            return;
        }
        if (view != null) {
            view.setCommitEnabled(false);
        }
        sender.sendCode(phone, sent -> {
            if (view != null) {
                view.setCommitEnabled(true);
                view.goToResetPassword();
            }
        }, message -> validatePhone(phone));
    }
}
