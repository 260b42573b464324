/*
 * Declares a single inject method that takes a ChatSettingGroupNameActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatSettingGroupNameActivity;

public interface SettingGroupNameActivityInjector {
	void inject(ChatSettingGroupNameActivity subComponent);
}
