/*
 * Presenter contract for ending the session, which reports back to LogoutView.
 */
package com.ixvitix.ukee.setting.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.setting.view.LogoutView;

public interface LogoutPresenter extends Presenter<LogoutView> {

    void logout();

}
