package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatObserver;

public final class ChatModuleFactory implements b.a.a_2 {
	private final RecordModule module;

	public ChatModuleFactory(RecordModule module) {
		// This check runs only with assertions enabled. Without them, a null module fails later,
		// in provide().
		assert module != null;
		this.module = module;
	}

	public static b.a.a_2<ChatObserver> create(RecordModule module) {
		return new ChatModuleFactory(module);
	}

	public ChatObserver provide() {
		return b.a.b_2
			.a(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object b() {
		// Returns the same result as provide(), typed as Object.
		return provide();
	}
}
