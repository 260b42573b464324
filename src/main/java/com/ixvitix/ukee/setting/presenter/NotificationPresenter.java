/*
 * Presenter contract that saves two privacy switch values for a NotificationView.
 */
package com.ixvitix.ukee.setting.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.setting.view.NotificationView;

public interface NotificationPresenter extends Presenter<NotificationView> {

    void saveSwitches(boolean accountOpen, boolean locationOpen);

}
