/*
 * Gives a HomeMineFragment its user-info PresenterProvider and the current UserDO. Each is read
 * from its own provider once per injectMembers call.
 */
package com.ixvitix.ukee.home.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.UserInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeMineFragment_MembersInjector implements MembersInjector<HomeMineFragment> {
  private final Provider<PresenterProvider<UserInfoPresenter>> presenterProvider;

  private final Provider<UserDO> userProvider;

  /**
   * The constructor takes the providers in the order presenter, then user. It must match the
   * argument order that create passes in.
   */
  public HomeMineFragment_MembersInjector(Provider<PresenterProvider<UserInfoPresenter>> presenterProvider, Provider<UserDO> userProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<HomeMineFragment> create(Provider<PresenterProvider<UserInfoPresenter>> presenterProvider, Provider<UserDO> userProvider) {
    return new HomeMineFragment_MembersInjector(presenterProvider, userProvider);
  }

  @Override
  public void injectMembers(HomeMineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter holder is set before the user. Neither assignment reads the other, so this
    // order carries no dependency.
    instance.presenterHolder = presenterProvider.get();
    // The user is written straight into the fragment's own field, because fragments do not use the
    // base-activity user injector.
    instance.user = userProvider.get();
  }
}
