/*
 * Exposes HomeModule.provideModel() as a Dagger Factory of UnreadMomentRepository.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.repository.UnreadMomentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModuleProvideFactory implements Factory<UnreadMomentRepository> {
  private final HomeModule module;
  
  public HomeModuleProvideFactory(HomeModule module) {  
    assert module != null;
    this.module = module;
  }
  
  public static Factory<UnreadMomentRepository> create(HomeModule module) {  
    return new HomeModuleProvideFactory(module);
  }

  @Override
  public UnreadMomentRepository get() {  
    // Each get() calls provideModel() again and yields a new repository; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
