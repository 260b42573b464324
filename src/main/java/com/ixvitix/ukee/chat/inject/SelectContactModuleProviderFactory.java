/*
 * Turns a SelectContactModule and a ContactGroupDataSource provider into a PresenterProvider for
 * GroupPresenterContract. get() forwards to provide(), which pulls a data source and asks the
 * module to wrap it. The module builds a new anonymous PresenterProvider each time, so every call
 * yields a distinct instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ContactGroupDataSource;
import com.ixvitix.ukee.chat.presenter.GroupPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SelectContactModuleProviderFactory implements dagger.internal.Factory {
	private final SelectContactModule module;
	private final javax.inject.Provider<ContactGroupDataSource> provider;

	public SelectContactModuleProviderFactory(SelectContactModule module, javax.inject.Provider<ContactGroupDataSource> provider) {
		assert module != null;
		this.module = module;
		// With assertions disabled these checks are skipped, and a null module or provider only
		// fails once provide() runs.
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.internal.Factory<PresenterProvider<GroupPresenterContract>> create(SelectContactModule module, javax.inject.Provider<ContactGroupDataSource> mObserverProvider) {
		return new SelectContactModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<GroupPresenterContract> provide() {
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
