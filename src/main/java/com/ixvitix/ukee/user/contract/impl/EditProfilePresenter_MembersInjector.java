/*
 * A Dagger MembersInjector that copies one value from each provider into the package-private
 * fields of an EditProfilePresenter. The constructor and create only store the providers. Each
 * injectMembers call asks every provider again, so what the presenter receives depends on each
 * provider's scope.
 */
package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector
    implements MembersInjector<EditProfilePresenter> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserDO> userProvider;

  public EditProfilePresenter_MembersInjector(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider fails later, in injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    return new EditProfilePresenter_MembersInjector(apiProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are overwritten on every call, so injecting the same presenter twice replaces its
    // client, service and user.
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }
}
