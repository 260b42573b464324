package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ContactGroupDataSource;
import com.ixvitix.ukee.chat.presenter.GroupPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SelectContactModuleProviderFactory implements b.a.a_2 {
	private final SelectContactModule module;
	private final javax.a.a_2<ContactGroupDataSource> provider;

	public SelectContactModuleProviderFactory(SelectContactModule module, javax.a.a_2<ContactGroupDataSource> provider) {
		// Both checks run only with assertions enabled. Without them, a null argument fails later,
		// in provide().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static b.a.a_2<PresenterProvider<GroupPresenterContract>> create(SelectContactModule module, javax.a.a_2<ContactGroupDataSource> mObserverProvider) {
		return new SelectContactModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<GroupPresenterContract> provide() {
		// Reads provider.b() again on every call and hands the result to providePresenterProvider.
		// Nothing is cached here.
		return b.a.b_2
			.a(module.providePresenterProvider(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object b() {
		// Returns the same result as provide(), typed as Object.
		return provide();
	}
}
