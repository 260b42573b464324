/*
 * Fills the four fields of a ClassroomShareLoader (apiClient, classroomService, shareService and
 * user) from four providers. The providers are captured by the constructor or by create. Each
 * injectMembers call draws one value from each provider in that order.
 */
package com.ixvitix.ukee.classroom.remote;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import javax.inject.Provider;

public final class ClassroomShareLoaderMembersInjector implements MembersInjector<ClassroomShareLoader> {
  /**
   * Provider whose value becomes the loader's apiClient, the client through which both of the
   * loader's requests run.
   */
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<ClassroomService> classroomServiceProvider;

  /**
   * Provider whose value becomes the loader's shareService, which getShare depends on.
   */
  private final Provider<ShareService> shareServiceProvider;

  private final Provider<UserDO> userProvider;

  public ClassroomShareLoaderMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<UserDO> userProvider) {
    // Java asserts run only when assertions are enabled, so the non-null rule for all four
    // providers is checked only in that mode.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert classroomServiceProvider != null;
    this.classroomServiceProvider = classroomServiceProvider;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory equal in effect to the constructor, exposed as the MembersInjector interface.
   * Its arguments follow the same four-provider order.
   */
  public static MembersInjector<ClassroomShareLoader> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<ClassroomService> classroomServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<UserDO> userProvider) {
    return new ClassroomShareLoaderMembersInjector(
        apiClientProvider, classroomServiceProvider, shareServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ClassroomShareLoader instance) {
    // A null target is rejected before any of the four providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // getShare needs apiClient and shareService, and getClassroomForShare needs apiClient,
    // classroomService and user. All four must be set here before either method runs.
    instance.apiClient = apiClientProvider.get();
    instance.classroomService = classroomServiceProvider.get();
    instance.shareService = shareServiceProvider.get();
    instance.user = userProvider.get();
  }
}
