/*
 * Supplies a ContactGroupDataSource by calling SelectContactModule.provideModel on every get or
 * provide call, so each call yields a new ContactGroupRepository. A null result raises
 * NullPointerException.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ContactGroupDataSource;

public final class SelectContactModuleFactory implements dagger.internal.Factory {
	private final SelectContactModule module;

	public SelectContactModuleFactory(SelectContactModule module) {
		// Checked only when assertions are enabled; otherwise a null module is kept and fails on
		// the first provide().
		assert module != null;
		this.module = module;
	}

	public static dagger.internal.Factory<ContactGroupDataSource> create(SelectContactModule module) {
		return new SelectContactModuleFactory(module);
	}

	public ContactGroupDataSource provide() {
		return dagger.internal.Preconditions
			.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object get() {
		return provide();
	}
}
