/*
 * Fills the package-private fields of a FeedbackApiImpl from three providers, one per field. It
 * writes those fields directly, so it must stay in the same package as FeedbackApiImpl.
 */
package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.HelpService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackApiInjector implements MembersInjector<FeedbackApiImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<UserDO> userProvider;

  public FeedbackApiInjector(
      Provider<WebApiClient> clientProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<UserDO> userProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls its get method.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert helpServiceProvider != null;
    this.helpServiceProvider = helpServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<FeedbackApiImpl> create(
      Provider<WebApiClient> clientProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<UserDO> userProvider) {
    return new FeedbackApiInjector(
        clientProvider, helpServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(FeedbackApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so injecting the same instance again may
    // assign different objects unless the provider returns a shared one.
    instance.client = clientProvider.get();
    instance.helpService = helpServiceProvider.get();
    instance.user = userProvider.get();
  }

}
