/*
 * Contract with one method for injecting dependencies into a GroupListPresenter instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.presenter.group.GroupListPresenter;

public interface ConversationViewInjector
{
	void inject(GroupListPresenter groupListPresenter);
}
