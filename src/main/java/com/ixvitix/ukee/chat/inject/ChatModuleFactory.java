/*
 * Produces a ChatObserver by asking the held RecordModule for its model on every get or provide
 * call. A null result is turned into a NullPointerException.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatObserver;

public final class ChatModuleFactory implements dagger.internal.Factory {
	private final RecordModule module;

	public ChatModuleFactory(RecordModule module) {
		// Runs only when assertions are enabled; otherwise a null module is stored and the first
		// provide() throws NullPointerException.
		assert module != null;
		this.module = module;
	}

	public static dagger.internal.Factory<ChatObserver> create(RecordModule module) {
		return new ChatModuleFactory(module);
	}

	public ChatObserver provide() {
		return dagger.internal.Preconditions
			.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
