/*
 * Turns a SettingGroupNameModule and a ChatNotifier provider into a PresenterProvider for
 * UserPresenterContract. get() forwards to provide(), which pulls a notifier and asks the module
 * to wrap it. The module builds a new anonymous PresenterProvider each time, so every call yields
 * a distinct instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatNotifier;
import com.ixvitix.ukee.chat.presenter.UserPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SettingGroupNameModuleProviderFactory implements dagger.internal.Factory {
	private final SettingGroupNameModule module;
	private final javax.inject.Provider<ChatNotifier> provider;

	public SettingGroupNameModuleProviderFactory(SettingGroupNameModule module, javax.inject.Provider<ChatNotifier> provider) {
		assert module != null;
		this.module = module;
		// With assertions disabled these checks are skipped, and a null module or provider only
		// fails once provide() runs.
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.internal.Factory<PresenterProvider<UserPresenterContract>> create(SettingGroupNameModule module, javax.inject.Provider<ChatNotifier> mObserverProvider) {
		return new SettingGroupNameModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<UserPresenterContract> provide() {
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
