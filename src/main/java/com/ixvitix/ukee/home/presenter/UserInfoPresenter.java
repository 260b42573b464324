/*
 * Presenter contract for a MineView, adding a request for the unread count.
 */
package com.ixvitix.ukee.home.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.home.view.MineView;

public interface UserInfoPresenter extends Presenter<MineView> {

    void loadUnreadCount();

}
