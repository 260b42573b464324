/*
 * Turns a SearchModule and a ChatEventListener provider into a PresenterProvider for
 * GroupActionPresenterContract. get() forwards to provide(), which pulls a listener and asks the
 * module to wrap it. SearchModule builds a new anonymous PresenterProvider each time, so every
 * call yields a distinct instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatEventListener;
import com.ixvitix.ukee.chat.presenter.GroupActionPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SearchModuleProviderFactory implements dagger.internal.Factory {
	private final SearchModule module;
	private final javax.inject.Provider<ChatEventListener> provider;

	public SearchModuleProviderFactory(SearchModule module, javax.inject.Provider<ChatEventListener> provider) {
		// With assertions disabled these checks are skipped, and a null module or provider only
		// fails once provide() runs.
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.internal.Factory<PresenterProvider<GroupActionPresenterContract>> create(SearchModule module, javax.inject.Provider<ChatEventListener> mObserverProvider) {
		return new SearchModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<GroupActionPresenterContract> provide() {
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
