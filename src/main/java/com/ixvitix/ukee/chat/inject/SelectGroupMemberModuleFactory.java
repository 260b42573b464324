package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatCallbacks;

public final class SelectGroupMemberModuleFactory implements b.a.a_2 {
	private final SelectGroupMemberModule module;

	public SelectGroupMemberModuleFactory(SelectGroupMemberModule module) {
		// This check runs only with assertions enabled. Without them, a null module fails in
		// provide().
		assert module != null;
		this.module = module;
	}

	public static b.a.a_2<ChatCallbacks> create(SelectGroupMemberModule module) {
		return new SelectGroupMemberModuleFactory(module);
	}

	public ChatCallbacks provide() {
		// Each call yields a new ChatCallbacksImpl from the module.
		return b.a.b_2
			.a(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object b() {
		return provide();
	}
}
