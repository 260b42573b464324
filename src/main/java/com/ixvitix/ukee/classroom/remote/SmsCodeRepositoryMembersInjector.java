/*
 * Sets the requester and smsService fields of an SmsCodeRepository from two providers, with one
 * get() per field on each injectMembers call. create only forwards to the constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.service.SmsService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SmsCodeRepositoryMembersInjector implements MembersInjector<SmsCodeRepository> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<SmsService> smsServiceProvider;

  public SmsCodeRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<SmsService> smsServiceProvider) {
    // The asserts are checked only with Java assertions enabled; without them a null provider is
    // kept and fails at get().
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert smsServiceProvider != null;
    this.smsServiceProvider = smsServiceProvider;
  }

  public static MembersInjector<SmsCodeRepository> create(Provider<WebApiClient> requesterProvider, Provider<SmsService> smsServiceProvider) {
    return new SmsCodeRepositoryMembersInjector(requesterProvider, smsServiceProvider);
  }

  @Override
  public void injectMembers(SmsCodeRepository instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection; sharing depends on their bindings.
    instance.requester = requesterProvider.get();
    instance.smsService = smsServiceProvider.get();
  }
}
