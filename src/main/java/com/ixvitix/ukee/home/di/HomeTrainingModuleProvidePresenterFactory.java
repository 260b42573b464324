/*
 * Exposes HomeTrainingModule.providePresenter() as a Dagger Factory, taking the
 * UserSessionRepository argument from a separate provider on each request.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.FeedPresenter;
import com.ixvitix.ukee.home.repository.UserSessionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeTrainingModuleProvidePresenterFactory implements Factory<PresenterProvider<FeedPresenter>> {
  private final HomeTrainingModule module;
  
  private final Provider<UserSessionRepository> repositoryProvider;
  
  /**
   * The asserts take effect only with assertions enabled; otherwise both values are stored as
   * given.
   */
  public HomeTrainingModuleProvidePresenterFactory(HomeTrainingModule module, Provider<UserSessionRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static Factory<PresenterProvider<FeedPresenter>> create(HomeTrainingModule module, Provider<UserSessionRepository> repositoryProvider) {  
    return new HomeTrainingModuleProvidePresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<FeedPresenter> get() {  
    // Each get() first pulls a repository, then asks the module for a new
    // HomeTrainingPresenterFactory around it; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
