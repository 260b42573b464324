/*
 * Injects a ClassroomsFragment directly, with no base-class helper. presenterHolder gets a
 * PresenterProvider of SeatPresenter and user gets a UserDO from the provider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.SeatPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomsFragmentMembersInjector implements MembersInjector<ClassroomsFragment> {
  private final Provider<PresenterProvider<SeatPresenter>> presenterProvider;

  private final Provider<UserDO> userProvider;

  /**
   * Takes the presenter provider before the user provider, the reverse of the activity injectors
   * in this package, so callers passing providers positionally must match this order.
   */
  public ClassroomsFragmentMembersInjector(
      Provider<PresenterProvider<SeatPresenter>> presenterProvider,
      Provider<UserDO> userProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ClassroomsFragment> create(
      Provider<PresenterProvider<SeatPresenter>> presenterProvider,
      Provider<UserDO> userProvider) {
    return new ClassroomsFragmentMembersInjector(presenterProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is set before the user field, in the same order as the constructor
    // parameters.
    instance.presenterHolder = presenterProvider.get();
    instance.user = userProvider.get();
  }
}
