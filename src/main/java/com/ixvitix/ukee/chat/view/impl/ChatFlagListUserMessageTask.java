/*
 * Keeps five values fixed at creation and, when run, shows an image row on the activity. The
 * create order is message, flag, list, user, but run() passes user first. For example, create(a,
 * m, true, rows, u) ends as a.showImageMessage(u, m, true, rows).
 */
package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

/**
 * Places an image row through ChatChatActivity.showImageMessage; the raw List is not type-checked
 * by the compiler.
 */
final class ChatFlagListUserMessageTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private final boolean flag;

  private final List list;

  private final ChatUserDo user;

  private ChatFlagListUserMessageTask(ChatChatActivity activity, EMMessage message, boolean flag,
      List list, ChatUserDo user) {
    this.activity = activity;
    this.message = message;
    this.flag = flag;
    this.list = list;
    this.user = user;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message, boolean flag,
      List list, ChatUserDo user) {
    return new ChatFlagListUserMessageTask(activity, message, flag, list, user);
  }

  @Override
  public void run() {
    // All fields are final, so each run uses the values captured at creation.
    activity.showImageMessage(user, message, flag, list);
  }
}
