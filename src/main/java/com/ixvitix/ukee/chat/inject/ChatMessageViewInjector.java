/*
 * Contract with one method for injecting dependencies into a ChatPresenter instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.presenter.group.ChatPresenter;

public interface ChatMessageViewInjector {

  void inject(ChatPresenter profilePresenter);

}
