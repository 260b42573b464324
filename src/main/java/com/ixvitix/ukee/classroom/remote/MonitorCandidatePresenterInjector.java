/*
 * Dagger members injector that copies a client, a classroom service and a user from three
 * providers into a MonitorCandidatePresenter on every injectMembers call.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonitorCandidatePresenterInjector implements MembersInjector<MonitorCandidatePresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<ClassroomService> classroomService;
  private final Provider<UserDO> user;

  /**
   * Stores the providers without calling them; the asserts reject nulls only with assertions
   * enabled, otherwise a null fails later inside injectMembers.
   */
  public MonitorCandidatePresenterInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomService = classroomServiceProvider;
    assert userProvider != null;
    this.user = userProvider;
  }

  /**
   * Static factory in client, service, user order, matching the constructor.
   */
  public static MembersInjector<MonitorCandidatePresenter> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    return new MonitorCandidatePresenterInjector(requesterProvider, classroomServiceProvider, userProvider);
  }

  /**
   * Rejects a null target, then assigns each field from a fresh get(), so the values depend on the
   * providers' scopes.
   */
  @Override public void injectMembers(MonitorCandidatePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.classroomService = classroomService.get();
    instance.user = user.get();
  }
}
