/*
 * Declares one operation that fills the injectable members of a HomeDynamicFragment.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.view.impl.HomeDynamicFragment;

public interface HomeDynamicInjector {
	void inject(HomeDynamicFragment fragment);
}
