package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.view.impl.MainActivity;

/**
 * Injection entry point for MainActivity. Implementations fill its fields.
 */
public interface MainActivityInjector {
  void inject(MainActivity activity);
  
}
