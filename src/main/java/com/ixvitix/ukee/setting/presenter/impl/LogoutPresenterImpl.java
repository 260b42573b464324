/*
 * Logs the user out for a LogoutView. logout clears the local user through UserManager, calls
 * EaseMobHelper.logout2, blanks the push client id through SessionApi and then sends the logout
 * request. The view hears back only when LogoutCallback reaches notifyLogoutSuccess, which skips a
 * null view.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.setting.presenter.LogoutPresenter;
import com.ixvitix.ukee.setting.service.SessionApi;
import com.ixvitix.ukee.setting.view.LogoutView;

public final class LogoutPresenterImpl extends BasePresenter<LogoutView> implements LogoutPresenter {

    @NonNull
    private final SessionApi model;

    public LogoutPresenterImpl(@NonNull SessionApi model) {
        this.model = model;
    }

    // Called by the logout callback once the request has succeeded
    static void notifyLogoutSuccess(LogoutPresenterImpl presenter, String response) {
        if (presenter.view != null) {
            presenter.view.onLogoutSuccess();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void logout() {
        // These local steps run before the request is sent, so its outcome does not hold them
        // back.
        UserManager.logout();
        EaseMobHelper.logout2();
        model.updatePushClientId("");

        model.logout(LogoutCallback.create(this));
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
    }

    @Override
    public void stop() {
        super.stop();
    }

}
