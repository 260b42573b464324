/*
 * Gives a HomeDynamicFragment its moment-list PresenterProvider. The fragment must be passed to
 * injectMembers before it asks for its presenter holder.
 */
package com.ixvitix.ukee.home.view.impl;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.MomentListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeDynamicFragment_MembersInjector implements MembersInjector<HomeDynamicFragment> {
  private final Provider<PresenterProvider<MomentListPresenter>> presenterProvider;

  /**
   * This assert only runs with assertions enabled. A null provider would otherwise surface as a
   * NullPointerException inside injectMembers.
   */
  public HomeDynamicFragment_MembersInjector(Provider<PresenterProvider<MomentListPresenter>> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeDynamicFragment> create(Provider<PresenterProvider<MomentListPresenter>> presenterProvider) {
    return new HomeDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeDynamicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only injected field. Nothing about the user is set here, unlike the injectors
    // for activities.
    instance.presenterHolder = presenterProvider.get();
  }
}
