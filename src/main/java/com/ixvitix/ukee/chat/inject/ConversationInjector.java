/*
 * Contract with one method for injecting dependencies into a GroupRepository instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.impl.GroupRepository;

public interface ConversationInjector
{
	void inject(GroupRepository groupRepository);
}
