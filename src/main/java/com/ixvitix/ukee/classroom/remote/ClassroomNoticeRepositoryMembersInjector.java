/*
 * Sets the requester, classroomService and currentUser fields of a ClassroomNoticeRepository from
 * three providers, with one get() per field on each injectMembers call. create only forwards to
 * the constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomNoticeRepositoryMembersInjector implements MembersInjector<ClassroomNoticeRepository> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public ClassroomNoticeRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> currentUserProvider) {
    // These asserts are checked only with Java assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at get().
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<ClassroomNoticeRepository> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> currentUserProvider) {
    return new ClassroomNoticeRepositoryMembersInjector(requesterProvider, classroomServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(ClassroomNoticeRepository instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three providers are asked again on every injection, in field order; whether objects are
    // shared depends on how they are bound.
    instance.requester = requesterProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
