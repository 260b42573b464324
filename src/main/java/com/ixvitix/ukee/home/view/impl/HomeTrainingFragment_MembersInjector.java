/*
 * Copies a PresenterProvider for TrainingPresenter into HomeTrainingFragment.
 * HomeTrainingFragment.inject triggers this through the component it builds.
 */
package com.ixvitix.ukee.home.view.impl;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.TrainingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets HomeTrainingFragment's presenterProvider field, which its createPresenterProvider returns to the base
 * fragment.
 */
public final class HomeTrainingFragment_MembersInjector implements MembersInjector<HomeTrainingFragment> {
  private final Provider<PresenterProvider<TrainingPresenter>> presenterProvider;

  /**
   * The null check is an assert, so it is skipped unless assertions are enabled.
   */
  public HomeTrainingFragment_MembersInjector(Provider<PresenterProvider<TrainingPresenter>> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeTrainingFragment> create(Provider<PresenterProvider<TrainingPresenter>> presenterProvider) {
    return new HomeTrainingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeTrainingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This overwrites any earlier value. Injecting twice replaces the holder the fragment already
    // returned.
    instance.presenterProvider = presenterProvider.get();
  }
}
