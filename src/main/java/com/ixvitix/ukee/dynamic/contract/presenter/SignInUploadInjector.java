/*
 * Implements Dagger's MembersInjector for SignInUploadPresenter by writing its package-visible
 * user and uploader fields. Each injectMembers call takes a fresh value from each Provider. The
 * static create method is a factory that wraps the two providers.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.api.model.UserDO;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInUploadInjector implements MembersInjector<SignInUploadPresenter> {
  private final Provider<UserDO> userProvider;
  private final Provider<UploadManager> uploaderProvider;

  public SignInUploadInjector(Provider<UserDO> userProvider, Provider<UploadManager> uploaderProvider) {  
    // These assert checks run only when assertions are enabled.
    assert userProvider != null;
    this.userProvider = userProvider;  
    assert uploaderProvider != null;
    this.uploaderProvider = uploaderProvider;
  }

  public static MembersInjector<SignInUploadPresenter> create(Provider<UserDO> userProvider, Provider<UploadManager> uploaderProvider) {  
      return new SignInUploadInjector(userProvider, uploaderProvider);
  }

  @Override
  public void injectMembers(SignInUploadPresenter instance) {  
    // A null target fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.user = userProvider.get();
    instance.uploader = uploaderProvider.get();
  }
}
