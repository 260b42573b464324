/*
 * Contract with one method for injecting dependencies into a ChatSession instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.impl.ChatSession;

public interface ChatMessageInjector {

  void inject(ChatSession chatSession);

}
