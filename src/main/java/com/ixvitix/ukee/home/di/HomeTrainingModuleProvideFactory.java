/*
 * Exposes HomeTrainingModule.provideModel() as a Dagger Factory of UserSessionRepository.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.repository.UserSessionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTrainingModuleProvideFactory implements Factory<UserSessionRepository> {
  private final HomeTrainingModule module;
  
  public HomeTrainingModuleProvideFactory(HomeTrainingModule module) {  
    assert module != null;
    this.module = module;
  }
  
  public static Factory<UserSessionRepository> create(HomeTrainingModule module) {  
    return new HomeTrainingModuleProvideFactory(module);
  }

  @Override
  public UserSessionRepository get() {  
    // Nothing is cached: each get() calls provideModel() again for a new repository, and a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
