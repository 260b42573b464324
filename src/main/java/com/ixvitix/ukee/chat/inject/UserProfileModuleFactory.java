/*
 * Supplies a GroupMembersDataSource by calling UserProfileModule.provideModel on every get or
 * provide call, so each call yields a new ChatUserRepository. A null result raises
 * NullPointerException.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.GroupMembersDataSource;

public final class UserProfileModuleFactory implements dagger.internal.Factory {
	private final UserProfileModule module;

	public UserProfileModuleFactory(UserProfileModule module) {
		// Checked only when assertions are enabled; otherwise a null module is kept and fails on
		// the first provide().
		assert module != null;
		this.module = module;
	}

	public static dagger.internal.Factory<GroupMembersDataSource> create(UserProfileModule module) {
		return new UserProfileModuleFactory(module);
	}

	public GroupMembersDataSource provide() {
		return dagger.internal.Preconditions
			.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
