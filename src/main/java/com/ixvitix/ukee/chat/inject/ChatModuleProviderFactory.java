/*
 * Builds the PresenterProvider for SchoolroomPresenterContract from a RecordModule and a
 * ChatObserver provider. get() forwards to provide(), which pulls a ChatObserver from the provider
 * and passes it to the module's providePresenter. A null result from the module raises
 * NullPointerException instead of reaching the caller.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatObserver;
import com.ixvitix.ukee.chat.presenter.SchoolroomPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ChatModuleProviderFactory implements dagger.internal.Factory {
	private final RecordModule module;
	private final javax.inject.Provider<ChatObserver> provider;

	public ChatModuleProviderFactory(RecordModule module, javax.inject.Provider<ChatObserver> provider) {
		// These asserts run only when assertions are enabled. With them off, a null module or
		// provider is stored and surfaces as a NullPointerException on the first provide().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.internal.Factory<PresenterProvider<SchoolroomPresenterContract>> create(RecordModule module, javax.inject.Provider<ChatObserver> mObserverProvider) {
		return new ChatModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<SchoolroomPresenterContract> provide() {
		// Reads provider.get() on every call and passes the result to providePresenter. The message
		// string goes with the result to dagger.internal.Preconditions.checkNotNull.
		return dagger.internal.Preconditions
			.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
