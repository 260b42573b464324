/*
 * Dagger member injector for SearchContactsApiImpl that fills four fields from providers: the
 * client, user service, SMS service and current user. The providers are captured at construction,
 * and each is read once per injectMembers call, in the order the assignments appear. The target's
 * fields must be non-private for these direct assignments to compile from this class.
 */
package com.ixvitix.ukee.friend.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhonePresenterFactory implements MembersInjector<SearchContactsApiImpl> {
  private final Provider<WebApiClient> apiProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SmsService> smsServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public PhonePresenterFactory(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<SmsService> smsServiceProvider,
      Provider<UserDO> currentUserProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with NullPointerException at its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert smsServiceProvider != null;
    this.smsServiceProvider = smsServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<SearchContactsApiImpl> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<SmsService> smsServiceProvider,
      Provider<UserDO> currentUserProvider) {
    return new PhonePresenterFactory(
        apiProvider, userServiceProvider, smsServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(SearchContactsApiImpl instance) {
    // Null targets are refused before any provider is touched, so a failed call leaves every
    // provider unread.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiProvider.get();
    instance.userService = userServiceProvider.get();
    instance.smsService = smsServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
