/*
 * Keeps five values fixed at creation and, when run, shows a voice row on the activity. Arguments
 * keep their create order except the list and user, which swap. For example, create(a, m, false,
 * u, rows) ends as a.showVoiceMessage(u, m, false, rows).
 */
package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

/**
 * Same field types as ChatUserListFlagTask, but run() places a voice row through
 * ChatChatActivity.showVoiceMessage; user comes before list here.
 */
final class ChatUserFlagListTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private final boolean flag;

  private final ChatUserDo user;

  private final List list;

  private ChatUserFlagListTask(ChatChatActivity activity, EMMessage message, boolean flag,
      ChatUserDo user, List list) {
    this.activity = activity;
    this.message = message;
    this.flag = flag;
    this.user = user;
    this.list = list;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message, boolean flag,
      ChatUserDo user, List list) {
    return new ChatUserFlagListTask(activity, message, flag, user, list);
  }

  @Override
  public void run() {
    // All fields are final, so this call always uses the values captured at creation.
    activity.showVoiceMessage(user, message, flag, list);
  }
}
