/*
 * Produces an ArticleRepository by calling HomeModule2.provideView, which creates a new
 * ArticleRepositoryImpl on each get, so callers never share one through this factory.
 */
package com.ixvitix.ukee.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.home.repository.ArticleRepository;

public final class HomeModuleViewFactory implements Factory<ArticleRepository> {
  private final HomeModule2 module;

  public HomeModuleViewFactory(HomeModule2 module) {
    assert module != null;
    this.module = module;
  }
  
  public static Factory<ArticleRepository> create(HomeModule2 module) {
    return new HomeModuleViewFactory(module);
  }

  @Override
  public ArticleRepository get() {  
    // A null from provideView is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
