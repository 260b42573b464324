/*
 * Fills the apiClient, classroomService and user fields of a ClassroomInfoLoader from three
 * providers. The providers are captured by the constructor or by create. Each injectMembers call
 * draws one value from each provider, in the order client, service, user.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomInfoLoaderMembersInjector implements MembersInjector<ClassroomInfoLoader> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> userProvider;

  public ClassroomInfoLoaderMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    // Java asserts run only with assertions enabled, so these provider null checks apply only in
    // that mode.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory equivalent to the constructor, exposed as the MembersInjector interface.
   */
  public static MembersInjector<ClassroomInfoLoader> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    return new ClassroomInfoLoaderMembersInjector(
        apiClientProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomInfoLoader instance) {
    // Throws on a null target before calling any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    // getClassroomForCommittee reads the user id from this UserDO, so user must be set before that
    // method is called.
    instance.user = userProvider.get();
  }
}
