/*
 * Contract of the password-reset presenter: checking the form, asking for another SMS code, and
 * checking the code before the new password is saved.
 */
package com.ixvitix.ukee.login.presenter;

import com.ixvitix.ukee.login.view.ResetPasswordView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ResetPasswordPresenter extends Presenter<ResetPasswordView> {

    void validateResetForm(String phone, String code, String password, String passwordAgain);

    void sendSmsCode(String phone);

    void checkCode(String phone, String code, String password);
}
