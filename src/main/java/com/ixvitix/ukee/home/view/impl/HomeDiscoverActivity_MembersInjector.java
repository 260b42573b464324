/*
 * Fills in the dependencies of a HomeDiscoverActivity after Dagger has created it. It uses two
 * providers: one for the current UserDO and one for the article presenter's PresenterProvider.
 */
package com.ixvitix.ukee.home.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.home.presenter.ArticlePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeDiscoverActivity_MembersInjector implements MembersInjector<HomeDiscoverActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ArticlePresenter>> presenterProvider;

  /**
   * The asserts only check for null when the JVM runs with assertions enabled. Otherwise a null
   * provider is stored and fails later, inside injectMembers.
   */
  public HomeDiscoverActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<ArticlePresenter>> presenterProvider) {  assert userProvider != null;
    this.userProvider = userProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeDiscoverActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<ArticlePresenter>> presenterProvider) {
    return new HomeDiscoverActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeDiscoverActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The user goes through the shared base-activity injector, so the user fields of the base
    // class are set the same way for every activity.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // get() is called on every injection. Whether two activities share one PresenterProvider
    // depends on the provider's scope.
    instance.presenterHolder = presenterProvider.get();
  }
}
