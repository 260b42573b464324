/*
 * Fills the apiClient, classroomService and user fields of a ClassroomMemberLoader from three
 * providers. The providers are captured by the constructor or by create. Each injectMembers call
 * draws one value from each provider in field order.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomMemberLoaderMembersInjector implements MembersInjector<ClassroomMemberLoader> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> userProvider;

  public ClassroomMemberLoaderMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    // These asserts are active only when Java assertions are enabled, so the non-null rule for
    // providers is checked only then.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory producing the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ClassroomMemberLoader> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    return new ClassroomMemberLoaderMembersInjector(
        apiClientProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomMemberLoader instance) {
    // A null target fails fast, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The client and service must be in place before getMember runs, and user must be in place
    // before getClassroom runs.
    instance.apiClient = apiClientProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.user = userProvider.get();
  }
}
