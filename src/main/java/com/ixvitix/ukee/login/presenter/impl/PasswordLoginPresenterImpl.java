/*
 * validateLoginInput turns the view's commit button on or off. login turns that button off and
 * shows loading, then passes the model its success callback and a failure callback that runs the
 * input check again, so commit comes back on for input that is still valid. Both login paths end
 * in onLogin. It stores the user and logs in to chat even when no view is attached; only goHome
 * needs the view.
 */
package com.ixvitix.ukee.login.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.login.model.UserLoginModel;
import com.ixvitix.ukee.login.presenter.PasswordLoginPresenter;
import com.ixvitix.ukee.login.view.LoginView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.PasswordEncoder;
import com.ixvitix.ukee.util.StringUtils;

/**
 * Logs in with a phone and password (sent encoded) or a third-party account; a logged-in user is
 * stored as the current user, logged in to chat, and the view goes home.
 */
public final class PasswordLoginPresenterImpl extends BasePresenter<LoginView> implements PasswordLoginPresenter {

    /**
     * The shortest password the login screen accepts.
     */
    static final int MIN_PASSWORD_LENGTH = 6;

    @NonNull
    private final UserLoginModel model;

    public PasswordLoginPresenterImpl(@NonNull UserLoginModel model) {
        this.model = model;
    }

    @Override
    public void validateLoginInput(String phone, String password) {
        if (view != null) {
            // Example: a non-empty phone with the password "abcde" (5 characters) keeps commit
            // off, "abcdef" (6) turns it on, and a null password keeps it off.
            view.setCommitEnabled(!StringUtils.isEmpty(phone)
                    && password != null && password.length() >= MIN_PASSWORD_LENGTH);
        }
    }

    @Override
    public void login(String phone, String password) {
        if (view != null) {
            view.setCommitEnabled(false);
            view.showLoading();
        }
        // The failure callback checks the raw password the user typed again, not the encoded one
        // sent to the model.
        model.login(phone, PasswordEncoder.encode(password), this::onLogin,
                message -> validateLoginInput(phone, password));
    }

    @Override
    public void thirdPartyLogin(String wechat, String qq, String weibo, String nickname, boolean male,
                                String headPortrait) {
        // A failed third-party login is ignored, because this path neither showed loading nor
        // turned commit off, so there is nothing to undo.
        model.thirdPartyLogin(wechat, qq, weibo, nickname, male, headPortrait, this::onLogin,
                message -> { });
    }

    private void onLogin(UserDO user) {
        UserManager.login(user);
        EaseMobHelper.login2(user);
        if (view != null) {
            view.goHome();
        }
    }
}
