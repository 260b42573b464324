/*
 * Fills a FeedbackActivity. The user field is set through BaseActivityMembersInjector.injectUser,
 * and presenterHolder gets whatever the provider yields for FeedbackPresenter. The constructor's
 * asserts run only when Java assertions are enabled, so null providers otherwise get through and
 * fail later at injection time.
 */
package com.ixvitix.ukee.setting.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.setting.presenter.FeedbackPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<FeedbackPresenter>> presenterProvider;

  public FeedbackActivityMembersInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<FeedbackPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<UserDO> userProvider,
      Provider<PresenterProvider<FeedbackPresenter>> presenterProvider) {
    return new FeedbackActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // User injection runs before the presenter holder is assigned, and the presenter provider's
    // get is reached only if injectUser returns normally.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
