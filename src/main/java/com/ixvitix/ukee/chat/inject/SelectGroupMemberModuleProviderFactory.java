/*
 * Turns a SelectGroupMemberModule and a ChatCallbacks provider into a PresenterProvider for
 * GroupUserPresenterContract. get() forwards to provide(), which pulls a callbacks object and asks
 * the module to wrap it. The module builds a new anonymous PresenterProvider each time, so every
 * call yields a distinct instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatCallbacks;
import com.ixvitix.ukee.chat.presenter.GroupUserPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SelectGroupMemberModuleProviderFactory implements dagger.internal.Factory {
	private final SelectGroupMemberModule module;
	private final javax.inject.Provider<ChatCallbacks> provider;

	public SelectGroupMemberModuleProviderFactory(SelectGroupMemberModule module, javax.inject.Provider<ChatCallbacks> provider) {
		assert module != null;
		this.module = module;
		// With assertions disabled these checks are skipped, and a null module or provider only
		// fails once provide() runs.
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.internal.Factory<PresenterProvider<GroupUserPresenterContract>> create(SelectGroupMemberModule module, javax.inject.Provider<ChatCallbacks> mObserverProvider) {
		return new SelectGroupMemberModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<GroupUserPresenterContract> provide() {
		// Reads provider.get() again on every call and hands the result to providePresenterProvider.
		// Nothing is cached here.
		return dagger.internal.Preconditions
			.checkNotNull(module.providePresenterProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
