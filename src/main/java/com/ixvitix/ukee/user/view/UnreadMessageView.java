/*
 * UI-thread callback that hands one UserUnreadMessage to the screen.
 */
package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.model.UserUnreadMessage;

@UiThread
public interface UnreadMessageView {
    void showUnreadMessage(UserUnreadMessage unreadMessage);
}
