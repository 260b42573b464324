/*
 * Exposes HomeModule.providePresenter() as a Dagger Factory, pulling the UnreadMomentRepository
 * argument from a separate provider on every request.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.RecommendPresenter;
import com.ixvitix.ukee.home.repository.UnreadMomentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModuleProvidePresenterFactory implements Factory<PresenterProvider<RecommendPresenter>> {
  private final HomeModule module;
  
  private final Provider<UnreadMomentRepository> repositoryProvider;
  
  /**
   * The asserts are checked only with assertions enabled; otherwise the arguments are stored
   * unchanged.
   */
  public HomeModuleProvidePresenterFactory(HomeModule module, Provider<UnreadMomentRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static Factory<PresenterProvider<RecommendPresenter>> create(HomeModule module, Provider<UnreadMomentRepository> repositoryProvider) {  
    return new HomeModuleProvidePresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<RecommendPresenter> get() {  
    // The repository is obtained first, then wrapped in a new PresenterProvider by the module;
    // each get() repeats both steps, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
