/*
 * Injects a TrainListFragment by storing one PresenterProvider<TimeContract> from its provider in
 * presenterHolder, the field createPresenterProvider later returns. No user is injected and no
 * other field is set.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.presenter.TimeContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainListFragmentMembersInjector implements MembersInjector<TrainListFragment> {
  private final Provider<PresenterProvider<TimeContract>> presenterProvider;
  public TrainListFragmentMembersInjector(Provider<PresenterProvider<TimeContract>> presenterProvider) {
    // Only checked with Java assertions enabled; otherwise a null provider fails later in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainListFragment> create(Provider<PresenterProvider<TimeContract>> presenterProvider) {
    return new TrainListFragmentMembersInjector(presenterProvider);
  }
  @Override
  public void injectMembers(TrainListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; the fragment keeps that result.
    instance.presenterHolder = presenterProvider.get();
  }

}
