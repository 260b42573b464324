/*
 * Exposes SplashModule.provideRepository as a Factory. Every get calls the module again, so no
 * repository instance is kept, and a null return becomes a NullPointerException with the given
 * message.
 */
package com.ixvitix.ukee.splash.di;

import com.ixvitix.ukee.splash.data.SplashRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModuleRepositoryFactory implements Factory<SplashRepository> {
  private final SplashModule module;

  public SplashModuleRepositoryFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SplashRepository> create(SplashModule module) {
    return new SplashModuleRepositoryFactory(module);
  }

  @Override
  public SplashRepository get() {
    return Preconditions.checkNotNull(
        module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
