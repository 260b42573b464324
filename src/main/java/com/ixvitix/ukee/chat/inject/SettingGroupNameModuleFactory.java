/*
 * Supplies a ChatNotifier by calling SettingGroupNameModule.provideModel on every get or provide
 * call, so each call yields a new ChatNotifierImpl. A null result raises NullPointerException.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatNotifier;

public final class SettingGroupNameModuleFactory implements dagger.internal.Factory {
	private final SettingGroupNameModule module;

	public SettingGroupNameModuleFactory(SettingGroupNameModule module) {
		// Checked only when assertions are enabled; otherwise a null module is kept and fails on
		// the first provide().
		assert module != null;
		this.module = module;
	}

	public static dagger.internal.Factory<ChatNotifier> create(SettingGroupNameModule module) {
		return new SettingGroupNameModuleFactory(module);
	}

	public ChatNotifier provide() {
		return dagger.internal.Preconditions
			.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
