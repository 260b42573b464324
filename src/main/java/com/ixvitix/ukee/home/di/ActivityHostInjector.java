/*
 * Declares one operation that fills the injectable members of a MomentAdapter.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.adapter.MomentAdapter;

public interface ActivityHostInjector {
	void inject(MomentAdapter adapter);
}
