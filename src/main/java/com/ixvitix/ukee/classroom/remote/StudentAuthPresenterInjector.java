/*
 * Dagger members injector that fills a StudentAuthPresenter's client, user service and user fields
 * from providers on each injectMembers call.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentAuthPresenterInjector implements MembersInjector<StudentAuthPresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<UserService> userService;
  private final Provider<UserDO> user;

  /**
   * Each provider is assert-checked and stored; with assertions off a null one passes here and
   * fails when get() is called.
   */
  public StudentAuthPresenterInjector(Provider<WebApiClient> requesterProvider, Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert userServiceProvider != null;
    this.userService = userServiceProvider;
    assert userProvider != null;
    this.user = userProvider;
  }

  /**
   * Static factory with the same client, user service, user order as the constructor.
   */
  public static MembersInjector<StudentAuthPresenter> create(Provider<WebApiClient> requesterProvider, Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    return new StudentAuthPresenterInjector(requesterProvider, userServiceProvider, userProvider);
  }

  /**
   * A null instance throws before any provider is used, and each field then gets a fresh get()
   * result.
   */
  @Override public void injectMembers(StudentAuthPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.userService = userService.get();
    instance.user = user.get();
  }
}
