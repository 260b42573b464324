/*
 * Contract of the login screen's presenter: turning on the commit button from the typed input,
 * logging in with phone and password, and logging in with a third-party account.
 */
package com.ixvitix.ukee.login.presenter;

import com.ixvitix.ukee.login.view.LoginView;
import com.ixvitix.ukee.mvp.Presenter;

public interface PasswordLoginPresenter extends Presenter<LoginView> {

    void validateLoginInput(String phone, String password);

    void login(String phone, String password);

    void thirdPartyLogin(String wechat, String qq, String weibo, String nickname, boolean male,
                         String headPortrait);
}
