/*
 * Fills a StudentAuthVerifyActivity's dependencies behind the StudentAuthVerifyInjector interface.
 * The Builder collects a CurrentUserProvider and a StudentAuthModule. initialize produces a user
 * provider, a ClassroomJoinApi model provider and a provider of ScanPresenter providers, and from
 * the user and presenter providers a members injector for the activity. build must succeed first,
 * and it does so only when a user module was set.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomJoinApi;
import com.ixvitix.ukee.classroom.presenter.ScanPresenter;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthVerifyActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthVerifyActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerStudentAuthVerifyComponent implements StudentAuthVerifyInjector {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<ClassroomJoinApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<ScanPresenter>> presenterProvider;

  private dagger.MembersInjector<StudentAuthVerifyActivity> injector;

  private DaggerStudentAuthVerifyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // Created before presenterProvider so the presenter factory is given a non-null model source.
    this.modelProvider = StudentAuthModuleProvideFactory.create(builder.studentAuthModule);

    this.presenterProvider =
        StudentAuthModuleProvideProviderFactory.create(
            builder.studentAuthModule, modelProvider);

    // Both providers the injector needs exist by this point. Moving this line earlier would pass
    // null.
    this.injector = StudentAuthVerifyActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(StudentAuthVerifyActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private StudentAuthModule studentAuthModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setStudentAuthModule(StudentAuthModule studentAuthModule) {
      // An explicit null fails with NullPointerException. To get the default module, leave this
      // setter uncalled.
      this.studentAuthModule = dagger.internal.Preconditions.checkNotNull(studentAuthModule);
      return this;
    }

    /**
     * Uses a new StudentAuthModule if none was set. It throws IllegalStateException if
     * setUserModule was never called.
     */
    public StudentAuthVerifyInjector build() {
      if (studentAuthModule == null) {
        this.studentAuthModule = new StudentAuthModule();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentAuthVerifyComponent(this);
    }
  }

  /**
   * Each get fetches the user afresh from CurrentUserProvider. A null user becomes a
   * NullPointerException with the message below.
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
