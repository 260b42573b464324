/*
 * UI-thread view contract that toggles the password control and reports a change.
 */
package com.ixvitix.ukee.setting.view;

import android.support.annotation.UiThread;

@UiThread
public interface PasswordView {

    void setPasswordEnabled(boolean enabled);

    void onPasswordChanged();
}
