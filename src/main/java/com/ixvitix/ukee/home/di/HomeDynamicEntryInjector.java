/*
 * Declares the injection entry point that fills a HomeTrainingFragment's dependencies.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.view.impl.HomeTrainingFragment;

public interface HomeDynamicEntryInjector {
  void inject(HomeTrainingFragment fragment);
  
}
