/*
 * Receives the SDK's answer to an asynchronous group fetch for one conversation whose group was
 * not known locally. On success it hands this callback, the conversation pair and the fragment's
 * item list to a task run on the UI thread; addConversationItem builds the row.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.util.Pair;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.chat.event.NewConversationEvent;

import java.util.List;

class ConversationGroupCallback implements EMValueCallBack {
  final ConversationListFragment fragment;

  final Pair pair;

  final List list;

  ConversationGroupCallback(ConversationListFragment fragment, Pair pair, List list) {
    this.fragment = fragment;
    this.pair = pair;
    this.list = list;
  }

  //群组从服务器加载后，把对应会话加入列表
  static void addConversationItem(ConversationGroupCallback callback, Pair pair, List list) {
    // The row is built the same way as a single-chat row in buildConversationItems: the
    // conversation from pair.second plus the fragment's current user.
    NewConversationEvent item = new NewConversationEvent();
    item.setConversation((EMConversation) pair.second);
    item.setUser(callback.fragment.user);
    list.add(item);
    // The list is the fragment's shared items, so the adapter is told to redraw after the append.
    callback.fragment.adapter.notifyDataSetChanged();
  }

  public void onGroupLoaded(EMGroup group) {
    // A fragment no longer attached to an activity returns null here, and then no row is added.
    Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(ChatViewRunnable.create(this, pair, list));
    }
  }

  @Override public void onError(int i, String s) {

  }

  /**
   * The callback is raw, so the result arrives as Object and is cast to EMGroup.
   */
  @Override public void onSuccess(Object o) {
    onGroupLoaded((EMGroup) o);
  }
}
