/*
 * Declares one operation that fills the injectable members of a UserRepositoryImpl.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.di2.UserRepositoryImpl;

public interface MineDataSourceInjector {
	void inject(UserRepositoryImpl repository);
}
