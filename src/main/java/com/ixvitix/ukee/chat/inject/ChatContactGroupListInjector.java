/*
 * Contract with one method for injecting dependencies into a ChatContactGroupListActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatContactGroupListActivity;

public interface ChatContactGroupListInjector {
  void inject(ChatContactGroupListActivity activity);
}
