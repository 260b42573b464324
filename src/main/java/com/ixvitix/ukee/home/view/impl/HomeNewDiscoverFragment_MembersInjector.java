/*
 * Hands HomeNewDiscoverFragment the PresenterProvider for RecommendPresenter. A component calls
 * injectMembers once the fragment instance exists.
 */
package com.ixvitix.ukee.home.view.impl;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.RecommendPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets HomeNewDiscoverFragment's presenterProvider field, the one its createPresenterProvider returns.
 */
public final class HomeNewDiscoverFragment_MembersInjector implements MembersInjector<HomeNewDiscoverFragment> {
  private final Provider<PresenterProvider<RecommendPresenter>> presenterProvider;

  /**
   * The provider is only null-checked when assertions are enabled.
   */
  public HomeNewDiscoverFragment_MembersInjector(Provider<PresenterProvider<RecommendPresenter>> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeNewDiscoverFragment> create(Provider<PresenterProvider<RecommendPresenter>> presenterProvider) {
    return new HomeNewDiscoverFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeNewDiscoverFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the provider is scoped, the same PresenterProvider is reused. If it is not, a new one is
    // fetched from get() on each injection.
    instance.presenterProvider = presenterProvider.get();
  }
}
