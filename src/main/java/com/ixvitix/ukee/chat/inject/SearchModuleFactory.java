/*
 * Supplies a ChatEventListener by calling SearchModule.provideModel on every get or provide call,
 * so each call yields a new ChatEventListenerImpl. A null result raises NullPointerException.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatEventListener;

public final class SearchModuleFactory implements dagger.internal.Factory {
	private final SearchModule module;

	public SearchModuleFactory(SearchModule module) {
		// Checked only when assertions are enabled; otherwise a null module fails on the first
		// provide().
		assert module != null;
		this.module = module;
	}

	public static dagger.internal.Factory<ChatEventListener> create(SearchModule module) {
		return new SearchModuleFactory(module);
	}

	public ChatEventListener provide() {
		return dagger.internal.Preconditions
			.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
