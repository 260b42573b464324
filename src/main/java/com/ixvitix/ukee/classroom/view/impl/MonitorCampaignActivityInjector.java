/*
 * Fills a MonitorCampaignActivity: the base-activity user step gets the user provider, after which
 * the activity's presenterProvider field receives one value from the CommentPresenter provider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.CommentPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonitorCampaignActivityInjector
    implements MembersInjector<MonitorCampaignActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<CommentPresenter>> presenterProvider;

  public MonitorCampaignActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<CommentPresenter>> presenterProvider) {
    // Null checks here are active only with assertions enabled, so a null provider can pass
    // silently.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<MonitorCampaignActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<CommentPresenter>> presenterProvider) {
    return new MonitorCampaignActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MonitorCampaignActivity instance) {
    // A null target throws before any step runs, so the activity is never half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
