/*
 * Fills the apiClient, classroomService and user fields of a ClassroomMembersLoader from three
 * providers. The providers are captured by the constructor or by create. Each injectMembers call
 * draws one value from each provider, client first and user last.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomMembersLoaderMembersInjector implements MembersInjector<ClassroomMembersLoader> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  private final Provider<UserDO> userProvider;

  public ClassroomMembersLoaderMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    // Java asserts are evaluated only with assertions enabled, so these checks on the providers
    // run only in that mode.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ClassroomMembersLoader> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<UserDO> userProvider) {
    return new ClassroomMembersLoaderMembersInjector(
        apiClientProvider, classroomServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomMembersLoader instance) {
    // Rejects a null target before asking any provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // listMembers dereferences apiClient and classroomService, so both must be set here before it
    // is called.
    instance.apiClient = apiClientProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.user = userProvider.get();
  }
}
