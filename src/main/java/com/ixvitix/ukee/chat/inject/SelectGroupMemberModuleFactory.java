/*
 * Supplies ChatCallbacks by calling SelectGroupMemberModule.provideModel on every get or provide
 * call, so each call yields a new ChatCallbacksImpl. A null result raises NullPointerException.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatCallbacks;

public final class SelectGroupMemberModuleFactory implements dagger.internal.Factory {
	private final SelectGroupMemberModule module;

	public SelectGroupMemberModuleFactory(SelectGroupMemberModule module) {
		// Checked only when assertions are enabled; otherwise a null module is kept and fails on
		// the first provide().
		assert module != null;
		this.module = module;
	}

	public static dagger.internal.Factory<ChatCallbacks> create(SelectGroupMemberModule module) {
		return new SelectGroupMemberModuleFactory(module);
	}

	public ChatCallbacks provide() {
		return dagger.internal.Preconditions
			.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
