/*
 * UI-thread view contract that is told when logout succeeds.
 */
package com.ixvitix.ukee.setting.view;

import android.support.annotation.UiThread;

@UiThread
public interface LogoutView {

    void onLogoutSuccess();

}
