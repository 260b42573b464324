/*
 * UI-thread contract for a member screen: hides or shows group controls and displays the given
 * member list.
 */
package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

@UiThread
public interface ChatUserView {

    void hideGroupControls();

    void showGroupControls();

    void showMembers(List<ChatUserDo> data);
}
