/*
 * Fills UserInfoPresenterImpl's uploadManager from a Dagger provider.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import com.duoniu.uploadmanager.core.UploadManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoPresenterMembersInjector 
  implements MembersInjector<UserInfoPresenterImpl> {
  private final Provider<UploadManager> uploadManagerProvider;

  public UserInfoPresenterMembersInjector(
      Provider<UploadManager> uploadManagerProvider) {
    // The assert only fires with assertions enabled; otherwise a null provider fails on the first
    // injection.
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<UserInfoPresenterImpl> create(
      Provider<UploadManager> uploadManagerProvider) {
    return new UserInfoPresenterMembersInjector(uploadManagerProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again; whether presenters share one manager depends on the
    // provider's scope.
    instance.uploadManager = uploadManagerProvider.get();
  }
}
