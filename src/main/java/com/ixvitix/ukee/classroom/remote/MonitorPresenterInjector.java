/*
 * Dagger members injector that assigns a MonitorPresenter's client, classroom service and user
 * from three providers each time injectMembers runs.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonitorPresenterInjector implements MembersInjector<MonitorPresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<ClassroomService> classroomService;
  private final Provider<UserDO> user;

  /**
   * Null checks are asserts, so they only run with assertions enabled; a null provider otherwise
   * fails at its first get().
   */
  public MonitorPresenterInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomService = classroomServiceProvider;
    assert userProvider != null;
    this.user = userProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<MonitorPresenter> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    return new MonitorPresenterInjector(requesterProvider, classroomServiceProvider, userProvider);
  }

  /**
   * Fails fast on a null presenter, then reads every provider once for this injection.
   */
  @Override public void injectMembers(MonitorPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.classroomService = classroomService.get();
    instance.user = user.get();
  }
}
