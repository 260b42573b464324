/*
 * Fills a HelpActivity's user through the shared base injector and its presenterProvider field
 * with a PresenterProvider for QuestionListPresenter. Construction only stores the two providers,
 * and nothing is fetched until injectMembers runs. Each call then fetches fresh values from both.
 */
package com.ixvitix.ukee.setting.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.setting.presenter.QuestionListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpActivityMembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<QuestionListPresenter>> presenterProvider;

  public HelpActivityMembersInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<QuestionListPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<UserDO> userProvider,
      Provider<PresenterProvider<QuestionListPresenter>> presenterProvider) {
    return new HelpActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Unlike the cache-manager and feedback injectors, this assigns to a field named
    // presenterProvider. Whether get returns a new or a shared object depends on the provider
    // passed to create.
    instance.presenterProvider = presenterProvider.get();
  }
}
