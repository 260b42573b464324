/*
 * Declares injectFragment() as the injection entry point for HomeNewDiscoverFragment.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.view.impl.HomeNewDiscoverFragment;

public interface HomeNewDiscoverFragmentInjector {
  void injectFragment(HomeNewDiscoverFragment fragment);
  
}
