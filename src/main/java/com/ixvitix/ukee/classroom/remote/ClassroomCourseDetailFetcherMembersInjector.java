/*
 * Fills the apiClient, classroomService and user fields of a ClassroomCourseDetailFetcher from
 * three providers. The providers are captured once, through the constructor or create. Each
 * injectMembers call then asks every provider for a value in a fixed order: web client, then
 * classroom service, then user.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomCourseDetailFetcherMembersInjector implements MembersInjector<ClassroomCourseDetailFetcher> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> userProvider;

  public ClassroomCourseDetailFetcherMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    // Java assert statements run only when assertions are enabled, so the non-null rule for each
    // provider is enforced only in that mode.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ClassroomCourseDetailFetcher> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    return new ClassroomCourseDetailFetcherMembersInjector(
        apiClientProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomCourseDetailFetcher instance) {
    // A null target is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    // The target keeps this UserDO for all of its later getClassroom calls.
    instance.user = userProvider.get();
  }
}
