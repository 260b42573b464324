/*
 * Fills a UkeeRankActivity's injected state from two providers. The user provider goes to
 * BaseActivityMembersInjector.injectUser. The EmptyPresenter factory is taken from the second
 * provider and assigned to the activity's field. A null activity is rejected before either write
 * happens.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.EmptyPresenter;

import javax.inject.Provider;

public final class UkeeRankActivity_MembersInjector
    implements MembersInjector<UkeeRankActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<EmptyPresenter>> presenterProvider;

  public UkeeRankActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<EmptyPresenter>> presenterProvider) {  
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UkeeRankActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<EmptyPresenter>> presenterProvider) {  
    return new UkeeRankActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UkeeRankActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Each injection asks the provider again instead of reusing an earlier factory.
    instance.presenterProvider = presenterProvider.get();
  }
}
