/*
 * Declares one operation that fills the injectable members of an ArticleRepositoryImpl.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.di2.ArticleRepositoryImpl;

public interface HomeDataSourceInjector {
	void inject(ArticleRepositoryImpl repository);
}
