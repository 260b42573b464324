/*
 * Exposes MineModule.providePresenter() as a Dagger Factory of UserInfoPresenter providers, taking
 * its UserRepository argument from a separate provider.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.UserInfoPresenter;
import com.ixvitix.ukee.home.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeDiscoverPresenterProviderFactory implements Factory<PresenterProvider<UserInfoPresenter>> {
  private final MineModule module;
  
  private final Provider<UserRepository> userRepositoryProvider;
  
  /**
   * The asserts only fire when assertions are enabled; otherwise the arguments are kept as passed.
   */
  public HomeDiscoverPresenterProviderFactory(MineModule module, Provider<UserRepository> userRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }
  
  public static Factory<PresenterProvider<UserInfoPresenter>> create(MineModule module, Provider<UserRepository> userRepositoryProvider) {  
    return new HomeDiscoverPresenterProviderFactory(module, userRepositoryProvider);
  }

  @Override
  public PresenterProvider<UserInfoPresenter> get() {  
    // Each get() first pulls a repository from userRepositoryProvider, then asks the module for a
    // new provider around it; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
