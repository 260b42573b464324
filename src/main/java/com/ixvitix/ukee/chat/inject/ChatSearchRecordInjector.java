package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatSearchRecordActivity;

/**
 * Injection entry point that fills the injected members of a ChatSearchRecordActivity.
 */
public interface ChatSearchRecordInjector {
  void inject(ChatSearchRecordActivity activity);
}
