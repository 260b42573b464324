/*
 * Dagger members injector that assigns a UserInfoPresenter's client, user service and user from
 * three providers whenever injectMembers is called.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoPresenterInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<UserService> userService;
  private final Provider<UserDO> user;

  /**
   * The asserts only take effect with assertions enabled; otherwise a null provider is kept and
   * fails at its first get().
   */
  public UserInfoPresenterInjector(Provider<WebApiClient> requesterProvider, Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert userServiceProvider != null;
    this.userService = userServiceProvider;
    assert userProvider != null;
    this.user = userProvider;
  }

  /**
   * Static factory; its argument order matches the constructor's.
   */
  public static MembersInjector<UserInfoPresenter> create(Provider<WebApiClient> requesterProvider, Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    return new UserInfoPresenterInjector(requesterProvider, userServiceProvider, userProvider);
  }

  /**
   * Rejects a null presenter first, then sets each field from a fresh get() call.
   */
  @Override public void injectMembers(UserInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.userService = userService.get();
    instance.user = user.get();
  }
}
