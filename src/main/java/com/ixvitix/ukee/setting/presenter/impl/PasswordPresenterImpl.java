/*
 * Validates password input and sends password resets for a PasswordView. changePassword never
 * contacts the server; it only enables or disables the view's password control. A recreated
 * presenter calls it with empty strings, so the control starts off. resetPassword sends the mobile
 * and password through PasswordApi, and PasswordCallback later reaches notifyPasswordChanged.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.setting.presenter.PasswordPresenter;
import com.ixvitix.ukee.setting.service.PasswordApi;
import com.ixvitix.ukee.setting.view.PasswordView;

public final class PasswordPresenterImpl extends BasePresenter<PasswordView> implements PasswordPresenter {

    @NonNull
    private final PasswordApi model;

    public PasswordPresenterImpl(@NonNull PasswordApi model) {
        this.model = model;
    }

    // Called by the password callback once the request has succeeded
    static void notifyPasswordChanged(PasswordPresenterImpl presenter, String response) {
        if (presenter.view != null) {
            presenter.view.onPasswordChanged();
        }
    }

    @Override
    public void changePassword(String originPass, String newPass, String confirmPass) {
        if (TextUtils.isEmpty(originPass) || TextUtils.isEmpty(newPass) || TextUtils.isEmpty(confirmPass)) {
            view.setPasswordEnabled(false);
        } else {
            // The old and new passwords must each be at least 6 chars, and the new one must equal
            // the confirmation. "abcdef", "123456", "123456" gives true, while a new password of
            // "12345" gives false.
            view.setPasswordEnabled(originPass.length() >= 6 && newPass.length() >= 6 && newPass.equals(confirmPass));
        }
    }

    @Override
    public void resetPassword(String mobile, String password) {
        model.modifyPassword(mobile, password, PasswordCallback.create(this));
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
        if (isRecreated) {
            changePassword("", "", "");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }

}
