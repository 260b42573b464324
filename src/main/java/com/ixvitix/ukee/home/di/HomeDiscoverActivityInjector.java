/*
 * Declares one operation that fills the injectable members of a HomeDiscoverActivity.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.view.impl.HomeDiscoverActivity;

public interface HomeDiscoverActivityInjector {
	void inject(HomeDiscoverActivity activity);
}
