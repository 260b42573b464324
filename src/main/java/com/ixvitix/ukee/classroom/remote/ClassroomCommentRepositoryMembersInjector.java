/*
 * Sets the requester, classroomService and user fields of a ClassroomApplyPresenter from three
 * providers. Each injectMembers call runs one get() per field, and create only forwards to the
 * constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomCommentRepositoryMembersInjector implements MembersInjector<ClassroomApplyPresenter> {
  private final Provider<WebApiClient> requesterProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> userProvider;

  public ClassroomCommentRepositoryMembersInjector(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    // The asserts hold only with Java assertions enabled; without them a null provider is kept and
    // fails with a NullPointerException when injectMembers calls get() on it.
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ClassroomApplyPresenter> create(Provider<WebApiClient> requesterProvider, Provider<ClassroomService> classroomServiceProvider, Provider<UserDO> userProvider) {
    return new ClassroomCommentRepositoryMembersInjector(requesterProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomApplyPresenter instance) {
    // The check comes first, so a null target never causes a provider to be asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requesterProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    // The UserDO provider feeds the field named user here, not currentUser as in the repository
    // injectors.
    instance.user = userProvider.get();
  }
}
