/*
 * Fills the apiClient, classroomService and user fields of a ClassroomDetailLoader from three
 * providers. The providers are captured by the constructor or by create. Each injectMembers call
 * draws one value from each provider, in field order.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomDetailLoaderMembersInjector implements MembersInjector<ClassroomDetailLoader> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> userProvider;

  public ClassroomDetailLoaderMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    // Java asserts run only when assertions are enabled, so these null checks on the providers
    // apply only in that mode.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory with the same result as the constructor, exposed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ClassroomDetailLoader> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    return new ClassroomDetailLoaderMembersInjector(
        apiClientProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomDetailLoader instance) {
    // Throws before touching any provider if the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields must be set before the loader's methods run, because each method
    // dereferences apiClient and classroomService, and getClassroom also dereferences user.
    instance.apiClient = apiClientProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.user = userProvider.get();
  }
}
