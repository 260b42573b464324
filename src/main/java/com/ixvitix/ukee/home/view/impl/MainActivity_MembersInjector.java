/*
 * Injects MainActivity with the current UserDO and the feed PresenterProvider. The user is applied
 * twice: through the base-activity injector and straight into MainActivity's own user field.
 */
package com.ixvitix.ukee.home.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.home.presenter.FeedPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<FeedPresenter>> presenterProvider;

  /**
   * Both null checks are asserts, active only when assertions are enabled.
   */
  public MainActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<FeedPresenter>> presenterProvider) {  assert userProvider != null;
    this.userProvider = userProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<FeedPresenter>> presenterProvider) {
    return new MainActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The feed presenter holder is fetched from its provider at every injection.
    instance.presenterHolder = presenterProvider.get();
    instance.user = userProvider.get();
  }
}
