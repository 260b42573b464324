/*
 * Assigns a RankFragment its presenter factory. The constructor or create keeps one provider.
 * injectMembers rejects a null fragment, then writes the provider's current value into the
 * fragment's package-private presenterProvider field. RankFragment.inject reaches this through its
 * component's inject(this).
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.presenter.RankPresenter;

import javax.inject.Provider;

public final class RankFragment_MembersInjector
    implements MembersInjector<RankFragment> {
  private final Provider<PresenterProvider<RankPresenter>> presenterProvider;

  public RankFragment_MembersInjector(Provider<PresenterProvider<RankPresenter>> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankFragment> create(Provider<PresenterProvider<RankPresenter>> presenterProvider) {  
    return new RankFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, and the result replaces any earlier factory.
    instance.presenterProvider = presenterProvider.get();
  }
}
