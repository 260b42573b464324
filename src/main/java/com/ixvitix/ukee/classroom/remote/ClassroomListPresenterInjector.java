/*
 * Dagger members injector that copies a WebApiClient, a ClassroomService and a UserDO from three
 * providers into the package-private fields of a ClassroomListPresenter each time injectMembers is
 * called.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomListPresenterInjector implements MembersInjector<ClassroomListPresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<ClassroomService> classroomService;
  private final Provider<UserDO> user;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * as is and fails with a NullPointerException once injectMembers calls get() on it.
   */
  public ClassroomListPresenterInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomService = classroomServiceProvider;
    assert userProvider != null;
    this.user = userProvider;
  }

  /**
   * Static factory returning the injector as the Dagger interface type; it takes the providers in
   * the same requester, service, user order as the constructor.
   */
  public static MembersInjector<ClassroomListPresenter> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    return new ClassroomListPresenterInjector(requesterProvider, classroomServiceProvider, userProvider);
  }

  /**
   * Each call asks every provider again through get(), so whether two presenters share one client
   * or user object depends on how those providers are scoped.
   */
  @Override public void injectMembers(ClassroomListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.classroomService = classroomService.get();
    instance.user = user.get();
  }
}
