/*
 * UI-thread view contract that sets the push and sound switches.
 */
package com.ixvitix.ukee.setting.view;

import android.support.annotation.UiThread;

@UiThread
public interface NotificationView {

    void setPushEnabled(boolean enabled);

    void setSoundEnabled(boolean enabled);

}
