package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatNotifier;

public final class SettingGroupNameModuleFactory implements b.a.a_2 {
	private final SettingGroupNameModule module;

	public SettingGroupNameModuleFactory(SettingGroupNameModule module) {
		// This check runs only with assertions enabled. Without them, a null module fails in
		// provide().
		assert module != null;
		this.module = module;
	}

	public static b.a.a_2<ChatNotifier> create(SettingGroupNameModule module) {
		return new SettingGroupNameModuleFactory(module);
	}

	public ChatNotifier provide() {
		// Each call yields a new ChatNotifierImpl from the module.
		return b.a.b_2
			.a(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object b() {
		return provide();
	}
}
