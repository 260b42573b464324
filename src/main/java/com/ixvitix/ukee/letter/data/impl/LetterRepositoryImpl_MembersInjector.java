package com.ixvitix.ukee.letter.data.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.ReportService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes LetterRepositoryImpl fields directly, so they must stay non-private and in this package.
 */
public final class LetterRepositoryImpl_MembersInjector implements MembersInjector<LetterRepositoryImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<LetterService> letterServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ReportService> reportServiceProvider;

  private final Provider<UserDO> userProvider;

  public LetterRepositoryImpl_MembersInjector(
      Provider<WebApiClient> clientProvider,
      Provider<LetterService> letterServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReportService> reportServiceProvider,
      Provider<UserDO> userProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert letterServiceProvider != null;
    this.letterServiceProvider = letterServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert reportServiceProvider != null;
    this.reportServiceProvider = reportServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<LetterRepositoryImpl> create(
      Provider<WebApiClient> clientProvider,
      Provider<LetterService> letterServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReportService> reportServiceProvider,
      Provider<UserDO> userProvider) {
    return new LetterRepositoryImpl_MembersInjector(
        clientProvider, letterServiceProvider, userServiceProvider, reportServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(LetterRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.client = clientProvider.get();
    instance.letterService = letterServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.reportService = reportServiceProvider.get();
    instance.user = userProvider.get();
  }
}
