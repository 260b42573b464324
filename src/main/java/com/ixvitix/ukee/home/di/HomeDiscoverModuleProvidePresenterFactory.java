/*
 * Exposes HomeDiscoverModule.providePresenter() as a Dagger Factory, feeding it a repository taken
 * from a second provider on each request.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.TrainingPresenter;
import com.ixvitix.ukee.home.repository.TrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeDiscoverModuleProvidePresenterFactory implements Factory<PresenterProvider<TrainingPresenter>> {
  private final HomeDiscoverModule module;
  
  private final Provider<TrainingRepository> repositoryProvider;
  
  /**
   * The asserts run only when the JVM has assertions enabled; otherwise both values are stored as
   * given.
   */
  public HomeDiscoverModuleProvidePresenterFactory(HomeDiscoverModule module, Provider<TrainingRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static Factory<PresenterProvider<TrainingPresenter>> create(HomeDiscoverModule module, Provider<TrainingRepository> repositoryProvider) {  
    return new HomeDiscoverModuleProvidePresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<TrainingPresenter> get() {  
    // The repository is fetched before providePresenter() runs, so each get() asks
    // repositoryProvider once and wraps that repository in a new PresenterProvider; a null
    // PresenterProvider throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
