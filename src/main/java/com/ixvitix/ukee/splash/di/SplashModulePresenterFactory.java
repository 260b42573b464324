/*
 * Adapts SplashModule.providePresenterFactory to the Provider interface. get fetches a repository
 * from repositoryProvider, passes it to the module and rejects a null result.
 */
package com.ixvitix.ukee.splash.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.splash.data.SplashRepository;
import com.ixvitix.ukee.splash.contract.SplashContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashModulePresenterFactory implements Factory<PresenterProvider<SplashContract>> {
  private final SplashModule module;

  private final Provider<SplashRepository> repositoryProvider;

  public SplashModulePresenterFactory(
      SplashModule module, Provider<SplashRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PresenterProvider<SplashContract>> create(
      SplashModule module, Provider<SplashRepository> repositoryProvider) {
    return new SplashModulePresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<SplashContract> get() {
    // When wired as in DaggerSplashComponent, repositoryProvider is a
    // SplashModuleRepositoryFactory. Every get here therefore constructs a new SplashLoader and a
    // new PresenterProvider around it.
    return Preconditions.checkNotNull(
        module.providePresenterFactory(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
