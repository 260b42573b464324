/*
 * Sets the requester, classroomService, shareService and currentUser fields of a
 * ClassroomHomeRepository from four providers. Each injectMembers call makes one get() per field
 * in that order, and create only forwards to the constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomHomeRepositoryMembersInjector implements MembersInjector<ClassroomHomeRepository> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public ClassroomHomeRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<ShareService> shareServiceProvider, Provider<UserDO> currentUserProvider) {
    // The asserts run only when Java assertions are enabled; otherwise a null provider is accepted
    // here and throws a NullPointerException at its get() in injectMembers.
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<ClassroomHomeRepository> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<ShareService> shareServiceProvider, Provider<UserDO> currentUserProvider) {
    return new ClassroomHomeRepositoryMembersInjector(requesterProvider, classroomServiceProvider, shareServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(ClassroomHomeRepository instance) {
    // A null target is rejected first, so none of the four providers is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called again on every injection. Whether the repository receives shared or
    // new instances, including its UserDO, depends on how each provider is bound.
    instance.requester = requesterProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.shareService = shareServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
