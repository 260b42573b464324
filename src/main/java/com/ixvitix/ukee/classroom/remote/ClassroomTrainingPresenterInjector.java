/*
 * Dagger members injector for ClassroomTrainingPresenter that assigns its four fields (client,
 * classroom service, user service and user) from four providers on each injectMembers call; it is
 * the only injector here that supplies both services, which saveMotionConfig needs alongside the
 * classroom calls.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomTrainingPresenterInjector implements MembersInjector<ClassroomTrainingPresenter> {
  private final Provider<WebApiClient> requester;
  private final Provider<ClassroomService> classroomService;
  private final Provider<UserService> userService;
  private final Provider<UserDO> user;

  /**
   * Each provider is checked by an assert and then stored; with assertions disabled a null
   * provider passes and only fails when injectMembers calls get().
   */
  public ClassroomTrainingPresenterInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    assert requesterProvider != null;
    this.requester = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomService = classroomServiceProvider;
    assert userServiceProvider != null;
    this.userService = userServiceProvider;
    assert userProvider != null;
    this.user = userProvider;
  }

  /**
   * Static factory whose argument order (requester, classroom service, user service, user) matches
   * the constructor.
   */
  public static MembersInjector<ClassroomTrainingPresenter> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    return new ClassroomTrainingPresenterInjector(requesterProvider, classroomServiceProvider, userServiceProvider, userProvider);
  }

  /**
   * Rejects a null instance, then reads each provider once per call; a presenter injected twice
   * gets whatever the providers return the second time.
   */
  @Override public void injectMembers(ClassroomTrainingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requester.get();
    instance.classroomService = classroomService.get();
    instance.userService = userService.get();
    instance.user = user.get();
  }
}
