/*
 * Contract with one method for injecting dependencies into a ChatContactListActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatContactListActivity;

public interface ChatContactListInjector {
  void inject(ChatContactListActivity activity);
}
