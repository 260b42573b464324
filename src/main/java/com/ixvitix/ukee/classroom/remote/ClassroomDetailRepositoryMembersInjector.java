/*
 * Sets the requester, classroomService and currentUser fields of a ClassroomDetailRepository from
 * three providers, with one get() per field each time injectMembers runs. create only forwards to
 * the constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomDetailRepositoryMembersInjector implements MembersInjector<ClassroomDetailRepository> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public ClassroomDetailRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> currentUserProvider) {
    // The asserts are checked only when Java assertions are enabled; otherwise a null provider is
    // stored and throws a NullPointerException at its get() during injection.
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<ClassroomDetailRepository> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> currentUserProvider) {
    return new ClassroomDetailRepositoryMembersInjector(requesterProvider, classroomServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(ClassroomDetailRepository instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked again on each injection, in field order; whether instances are
    // shared depends on how each provider is bound.
    instance.requester = requesterProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
