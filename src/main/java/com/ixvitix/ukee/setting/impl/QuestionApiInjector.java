/*
 * Fills the package-private client and helpService fields of a QuestionApiImpl from two providers;
 * as that class has no user field, no user provider is taken.
 */
package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.api.service.HelpService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionApiInjector implements MembersInjector<QuestionApiImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<HelpService> helpServiceProvider;

  public QuestionApiInjector(
      Provider<WebApiClient> clientProvider, Provider<HelpService> helpServiceProvider) {
    // Null providers are caught here only when Java assertions are enabled.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert helpServiceProvider != null;
    this.helpServiceProvider = helpServiceProvider;
  }

  public static MembersInjector<QuestionApiImpl> create(
      Provider<WebApiClient> clientProvider, Provider<HelpService> helpServiceProvider) {
    return new QuestionApiInjector(clientProvider, helpServiceProvider);
  }

  @Override
  public void injectMembers(QuestionApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so injecting an instance a second time may replace its
    // client and helpService.
    instance.client = clientProvider.get();
    instance.helpService = helpServiceProvider.get();
  }

}
