/*
 * Dagger members injector that fills a MomentAdapter's currentUser field from a UserDO provider.
 * It fetches a fresh value from the provider on each injectMembers call.
 */
package com.ixvitix.ukee.home.adapter;

import com.ixvitix.ukee.api.model.UserDO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDOMembersInjector implements MembersInjector<MomentAdapter> {
  private final Provider<UserDO> userProvider;

  public UserDOMembersInjector(
      Provider<UserDO> userProvider) {
    // This check runs only with assertions enabled; otherwise a null provider fails later with
    // NullPointerException at userProvider.get().
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MomentAdapter> create(
      Provider<UserDO> userProvider) {
    return new UserDOMembersInjector(userProvider);
  }

  @Override
  public void injectMembers(MomentAdapter instance) {
    // A null adapter is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.currentUser = userProvider.get();
  }
}
