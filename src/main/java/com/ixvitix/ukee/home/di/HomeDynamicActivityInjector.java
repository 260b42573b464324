/*
 * Declares the single injection entry point for TrainingRepositoryImpl instances.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.di2.TrainingRepositoryImpl;

public interface HomeDynamicActivityInjector {
  void inject(TrainingRepositoryImpl repository);
  
}
