/*
 * Declares the one injection entry point for DiscoverActivity, implemented by
 * DaggerDiscoverComponent.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.view.impl.DiscoverActivity;

public interface DiscoverInjector {
    void inject(DiscoverActivity discoverActivity);
}
