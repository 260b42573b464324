/*
 * Keeps five values fixed at creation and, when run, shows a text row on the activity. The user
 * moves to the front of the call. For example, create(a, m, true, u, rows) ends as
 * a.showMessage(u, m, true, rows).
 */
package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

/**
 * Same arguments and order as ChatUserFlagListTask, but run() places a text row through
 * ChatChatActivity.showMessage.
 */
final class ChatUserListFlagTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private final boolean flag;

  private final ChatUserDo user;

  private final List list;

  private ChatUserListFlagTask(ChatChatActivity activity, EMMessage message, boolean flag,
      ChatUserDo user, List list) {
    this.activity = activity;
    this.message = message;
    this.flag = flag;
    this.user = user;
    this.list = list;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message, boolean flag,
      ChatUserDo user, List list) {
    return new ChatUserListFlagTask(activity, message, flag, user, list);
  }

  @Override
  public void run() {
    // The same activity can receive several of these tasks, and each runs with its own captured
    // values.
    activity.showMessage(user, message, flag, list);
  }
}
