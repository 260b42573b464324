/*
 * Dagger members injector that fills a ClassroomSearchPresenter's client, user and classroom
 * service fields from three providers on every injectMembers call.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomSearchPresenterInjector implements MembersInjector<ClassroomSearchPresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<UserDO> user;
  private final Provider<ClassroomService> classroomService;

  /**
   * Providers come in requester, user, service order here, unlike ClassroomListPresenterInjector;
   * the null checks are asserts, so with assertions off a null provider only fails later, when
   * get() is called.
   */
  public ClassroomSearchPresenterInjector(Provider<WebApiClient> requesterProvider, Provider<UserDO> userProvider, Provider<ClassroomService> classroomServiceProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert userProvider != null;
    this.user = userProvider;
    assert classroomServiceProvider != null;
    this.classroomService = classroomServiceProvider;
  }

  /**
   * Mixing up the two later arguments is a compile error, because each Provider has its own type
   * argument.
   */
  public static MembersInjector<ClassroomSearchPresenter> create(Provider<WebApiClient> requesterProvider, Provider<UserDO> userProvider, Provider<ClassroomService> classroomServiceProvider) {
    return new ClassroomSearchPresenterInjector(requesterProvider, userProvider, classroomServiceProvider);
  }

  /**
   * A null instance is rejected before any provider is read; the three assignments do not depend
   * on each other's results.
   */
  @Override public void injectMembers(ClassroomSearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.user = user.get();
    instance.classroomService = classroomService.get();
  }
}
