/*
 * Password presenter contract: changePassword validates the three inputs, and resetPassword sends
 * a new password for a mobile number.
 */
package com.ixvitix.ukee.setting.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.setting.view.PasswordView;

public interface PasswordPresenter extends Presenter<PasswordView> {

    void changePassword(String oldPass, String newPass, String conformPass);

    void resetPassword(String mobile, String password);

}
