/*
 * Turns a UserProfileModule and a GroupMembersDataSource provider into a PresenterProvider for
 * GroupMemberListPresenterContract. get() forwards to provide(), which pulls a data source and
 * asks the module to wrap it. The module builds a new anonymous PresenterProvider each time, so
 * every call yields a distinct instance.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.GroupMembersDataSource;
import com.ixvitix.ukee.chat.presenter.GroupMemberListPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class UserProfileModuleProviderFactory implements dagger.internal.Factory {
	private final UserProfileModule module;
	private final javax.inject.Provider<GroupMembersDataSource> provider;

	public UserProfileModuleProviderFactory(UserProfileModule module, javax.inject.Provider<GroupMembersDataSource> provider) {
		assert module != null;
		this.module = module;
		// With assertions disabled these checks are skipped, and a null module or provider only
		// fails once provide() runs.
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.internal.Factory<PresenterProvider<GroupMemberListPresenterContract>> create(UserProfileModule module, javax.inject.Provider<GroupMembersDataSource> mObserverProvider) {
		return new UserProfileModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<GroupMemberListPresenterContract> provide() {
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
