/*
 * Fills the apiClient and classroomService fields of a ClassroomCoursesLoader from two providers.
 * The providers are captured by the constructor or by create. Each injectMembers call then draws
 * one value from each provider, client first.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomCoursesLoaderMembersInjector implements MembersInjector<ClassroomCoursesLoader> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  public ClassroomCoursesLoaderMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider) {
    // These asserts are checked only when Java assertions are enabled. In other modes a null
    // provider is stored without complaint.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ClassroomCoursesLoader> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider) {
    return new ClassroomCoursesLoaderMembersInjector(apiClientProvider, classroomServiceProvider);
  }

  @Override
  public void injectMembers(ClassroomCoursesLoader instance) {
    // Rejects a null target before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set here before listSchoolrooms runs, since it dereferences each of
    // them.
    instance.apiClient = apiClientProvider.get();
    instance.classroomService = classroomServiceProvider.get();
  }
}
