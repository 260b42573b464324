/*
 * Fills a StudentEvaluateActivity's dependencies behind the StudentEvaluateInjector interface. The
 * Builder gathers a CurrentUserProvider and a ClassroomAnnouncementModule. initialize turns them
 * into a user provider, a ClassroomEvaluateApi model provider and a provider of
 * AttendancePresenter providers. The members injector for the activity is built from the user and
 * presenter providers. Calling inject applies that injector to the given activity; the component
 * itself holds no per-activity state.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomEvaluateApi;
import com.ixvitix.ukee.classroom.presenter.AttendancePresenter;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerStudentEvaluateComponent implements StudentEvaluateInjector {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<ClassroomEvaluateApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<AttendancePresenter>> presenterProvider;

  private dagger.MembersInjector<StudentEvaluateActivity> injector;

  private DaggerStudentEvaluateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // The presenter factory below receives this provider as its model source, so it has to be
    // assigned first.
    this.modelProvider =
        ClassroomAnnouncementModuleProvideFactory.create(builder.classroomAnnouncementModule);

    this.presenterProvider =
        ClassroomAnnouncementModuleProvideProviderFactory.create(
            builder.classroomAnnouncementModule, modelProvider);

    // Assembled last, since it needs both userProvider and presenterProvider to be set.
    this.injector = StudentEvaluateActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(StudentEvaluateActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private ClassroomAnnouncementModule classroomAnnouncementModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setClassroomAnnouncementModule(
        ClassroomAnnouncementModule classroomAnnouncementModule) {
      // Null is rejected here with NullPointerException. An unset field is different: it is filled
      // with a default module in build.
      this.classroomAnnouncementModule =
          dagger.internal.Preconditions.checkNotNull(classroomAnnouncementModule);
      return this;
    }

    /**
     * Creates a default ClassroomAnnouncementModule when none was supplied. Throws
     * IllegalStateException when no CurrentUserProvider was supplied, because that input has no
     * default.
     */
    public StudentEvaluateInjector build() {
      if (classroomAnnouncementModule == null) {
        this.classroomAnnouncementModule = new ClassroomAnnouncementModule();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentEvaluateComponent(this);
    }
  }

  /**
   * Calls CurrentUserProvider again on each get and turns a null user into a NullPointerException
   * carrying the message below.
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
