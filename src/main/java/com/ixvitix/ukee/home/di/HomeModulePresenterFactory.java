/*
 * Produces the article PresenterProvider by taking an ArticleRepository from viewProvider and
 * passing it to HomeModule2.providePresenter on every get.
 */
package com.ixvitix.ukee.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.ArticlePresenter;
import com.ixvitix.ukee.home.repository.ArticleRepository;
import javax.inject.Provider;

public final class HomeModulePresenterFactory implements Factory<PresenterProvider<ArticlePresenter>> {
  private final HomeModule2 module;

  /**
   * Asked once per get call; paired with HomeModuleViewFactory, each get yields a new repository.
   */
  private final Provider<ArticleRepository> viewProvider;

  public HomeModulePresenterFactory(HomeModule2 module, Provider<ArticleRepository> viewProvider) {
    // Asserts run only with assertions enabled, so otherwise nulls may pass here.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }
  
  public static Factory<PresenterProvider<ArticlePresenter>> create(HomeModule2 module, Provider<ArticleRepository> viewProvider) {
    return new HomeModulePresenterFactory(module, viewProvider);
  }

  @Override
  public PresenterProvider<ArticlePresenter> get() {  
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
