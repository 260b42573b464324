/*
 * Declares one operation that fills the injectable members of a MomentRepositoryImpl.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.di2.MomentRepositoryImpl;

public interface DynamicDataSourceInjector {
	void inject(MomentRepositoryImpl repository);
}
