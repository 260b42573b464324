/*
 * Contract of the presenter that checks a phone number and sends that number an SMS code.
 */
package com.ixvitix.ukee.login.presenter;

import com.ixvitix.ukee.login.view.ForgotPasswordView;
import com.ixvitix.ukee.mvp.Presenter;

public interface PhoneLoginPresenter extends Presenter<ForgotPasswordView> {

    void validatePhone(String phone);

    void sendSmsCode(String phone);
}
