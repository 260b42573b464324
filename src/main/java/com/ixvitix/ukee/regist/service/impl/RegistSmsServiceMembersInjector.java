/*
 * Fills RegistSmsServiceImpl's package-private client and smsService fields from two Dagger
 * providers.
 */
package com.ixvitix.ukee.regist.service.impl;

import com.ixvitix.ukee.api.service.SmsService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistSmsServiceMembersInjector implements MembersInjector<RegistSmsServiceImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<SmsService> smsServiceProvider;

  public RegistSmsServiceMembersInjector(Provider<WebApiClient> clientProvider, Provider<SmsService> smsServiceProvider) {
    // These asserts run only with assertions enabled; without them a null provider is kept and
    // fails with NullPointerException at injection.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert smsServiceProvider != null;
    this.smsServiceProvider = smsServiceProvider;
  }

  public static MembersInjector<RegistSmsServiceImpl> create(
      Provider<WebApiClient> clientProvider, Provider<SmsService> smsServiceProvider) {
    return new RegistSmsServiceMembersInjector(clientProvider, smsServiceProvider);}

  @Override public void injectMembers(RegistSmsServiceImpl instance) {
    // A null target is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set by calling the providers again on every injection.
    instance.client = clientProvider.get();
    instance.smsService = smsServiceProvider.get();
  }
}
