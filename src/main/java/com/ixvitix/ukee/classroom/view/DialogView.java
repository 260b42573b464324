/*
 * Main-thread dialog contract: set a countdown in seconds, show a title and a message, toggle
 * visibility, and dismiss.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface DialogView {

    void setCountdown(int seconds);

    void showMessage(String message);

    void setVisible(boolean visible);

    void showTitle(String title);

    void dismiss();
}
