/*
 * UI-thread view contract with one callback that asks the view to show messages.
 */
package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

@UiThread
public interface ActionView {

    void showMessages();
}
