/*
 * Fills a ClassroomUploadPresenter's members rather than an activity's, and is exposed as
 * StudentEvaluateCoachViewImplInjector. The Builder takes an UploadManagerHolder and a
 * CurrentUserProvider. initialize turns these into an UploadManager provider and a user provider,
 * then into a members injector that holds both. Unlike the activity components, no model or
 * presenter providers are involved.
 */
package com.ixvitix.ukee.classroom.di;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter2.ClassroomUploadPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomUploadPresenter_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;

public final class DaggerUploadTaskComponent implements StudentEvaluateCoachViewImplInjector {
  private javax.inject.Provider<UploadManager> uploadManager;

  private javax.inject.Provider<UserDO> userProvider;

  private dagger.MembersInjector<ClassroomUploadPresenter> provider;

  private DaggerUploadTaskComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Only the holder is passed here. What the resulting provider returns is decided by
    // UploadManagerFactory and the holder, not by this class.
    this.uploadManager = UploadManagerFactory.create(builder.uploadModule);

    this.userProvider = new UserProvider(builder.userModule);

    // Both providers are assigned above, so the members injector receives two non-null providers.
    this.provider =
        ClassroomUploadPresenter_MembersInjector.create(uploadManager, userProvider);
  }

  @Override
  public void inject(ClassroomUploadPresenter into) {
    provider.injectMembers(into);
  }

  public static final class Builder {
    private UploadManagerHolder uploadModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setUploadModule(UploadManagerHolder uploadModule) {
      this.uploadModule = dagger.internal.Preconditions.checkNotNull(uploadModule);
      return this;
    }

    /**
     * Without an UploadManagerHolder, a new one is created. Without a CurrentUserProvider,
     * IllegalStateException is thrown.
     */
    public StudentEvaluateCoachViewImplInjector build() {
      if (uploadModule == null) {
        this.uploadModule = new UploadManagerHolder();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadTaskComponent(this);
    }
  }

  /**
   * Every get asks CurrentUserProvider for the user and throws NullPointerException with the
   * message below if it is null.
   */
  private static class UserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider userModule;

    UserProvider(CurrentUserProvider userModule) {
      this.userModule = userModule;
    }

    @Override
    public UserDO get() {
      return dagger.internal.Preconditions.checkNotNull(
          userModule.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
