/*
 * UI-thread contract that receives a group together with its member list, so both can be shown at
 * once.
 */
package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

/**
 * Group members view
 */
@UiThread
public interface GroupMembersView {

    void showGroupMembers(EMGroup emGroup, List<ChatUserDo> membersList);
}
