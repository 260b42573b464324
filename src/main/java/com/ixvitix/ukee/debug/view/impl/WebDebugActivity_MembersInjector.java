/*
 * Fills the dependencies of a WebDebugActivity. DaggerWebDebugComponent calls create once with the
 * user and presenter providers, then calls injectMembers for each activity. injectMembers sets the
 * user through BaseActivityMembersInjector.injectUser and assigns presenterProvider from a fresh
 * get.
 */
package com.ixvitix.ukee.debug.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.debug.presenter.WebDebugPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebDebugActivity_MembersInjector implements MembersInjector<WebDebugActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<WebDebugPresenter>> presenterProvider;

  public WebDebugActivity_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<WebDebugPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebDebugActivity instance) {
    // A null activity is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // presenterProvider has package access, so this direct assignment only works from the
    // activity's own package. A new get per injection means each activity receives its own
    // PresenterProvider.
    instance.presenterProvider = presenterProvider.get();
  }

  public static MembersInjector<WebDebugActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<WebDebugPresenter>> presenterProvider) {
    return new WebDebugActivity_MembersInjector(userProvider, presenterProvider);
  }
}
