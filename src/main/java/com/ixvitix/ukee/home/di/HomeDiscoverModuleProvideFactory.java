/*
 * Exposes HomeDiscoverModule.provideModel() as a Dagger Factory so components can request a
 * TrainingRepository.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.repository.TrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDiscoverModuleProvideFactory implements Factory<TrainingRepository> {
  private final HomeDiscoverModule module;
  
  public HomeDiscoverModuleProvideFactory(HomeDiscoverModule module) {  
    assert module != null;
    this.module = module;
  }
  
  public static Factory<TrainingRepository> create(HomeDiscoverModule module) {  
    return new HomeDiscoverModuleProvideFactory(module);
  }

  @Override
  public TrainingRepository get() {  
    // There is no caching: every get() calls provideModel() again, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
