/*
 * Sets the requester, classroomService and currentUser fields of a ClassroomCheckRepository from
 * three providers, with one get() per field on every injectMembers call. The static create method
 * only forwards to the constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomCheckRepositoryMembersInjector implements MembersInjector<ClassroomCheckRepository> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public ClassroomCheckRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> currentUserProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is stored and throws a NullPointerException at its get() in injectMembers.
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<ClassroomCheckRepository> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> currentUserProvider) {
    return new ClassroomCheckRepositoryMembersInjector(requesterProvider, classroomServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(ClassroomCheckRepository instance) {
    // A null instance is rejected before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, in field order; whether the repository gets a
    // shared or a new object depends on how that provider is bound.
    instance.requester = requesterProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
