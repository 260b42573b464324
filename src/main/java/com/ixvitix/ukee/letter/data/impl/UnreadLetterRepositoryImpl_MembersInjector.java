package com.ixvitix.ukee.letter.data.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes UnreadLetterRepositoryImpl fields directly, so they must stay non-private and in this
 * package.
 */
public final class UnreadLetterRepositoryImpl_MembersInjector
    implements MembersInjector<UnreadLetterRepositoryImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<LetterService> letterServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDO> userProvider;

  public UnreadLetterRepositoryImpl_MembersInjector(
      Provider<WebApiClient> clientProvider,
      Provider<LetterService> letterServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert letterServiceProvider != null;
    this.letterServiceProvider = letterServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UnreadLetterRepositoryImpl> create(
      Provider<WebApiClient> clientProvider,
      Provider<LetterService> letterServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    return new UnreadLetterRepositoryImpl_MembersInjector(
        clientProvider, letterServiceProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(UnreadLetterRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.client = clientProvider.get();
    instance.letterService = letterServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }
}
