/*
 * Fills a StudentEvaluateCoachActivity's dependencies behind the StudentEvaluateCoachInjector
 * interface. The Builder takes a CurrentUserProvider and a StudentEvaluateModule. initialize
 * chains them into a user provider, a ClassroomRecordApi model provider and a provider of
 * ExamPresenter providers, then builds the activity's members injector from the user and presenter
 * providers. The fields are assigned once in initialize and only read afterwards.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomRecordApi;
import com.ixvitix.ukee.classroom.presenter.ExamPresenter;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateCoachActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateCoachActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerStudentEvaluateCoachComponent implements StudentEvaluateCoachInjector {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<ClassroomRecordApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<ExamPresenter>> presenterProvider;

  private dagger.MembersInjector<StudentEvaluateCoachActivity> injector;

  private DaggerStudentEvaluateCoachComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // Must precede the presenter factory, which is constructed with this provider as its model
    // input.
    this.modelProvider = StudentEvaluateModuleProvideFactory.create(builder.studentEvaluateModule);

    this.presenterProvider =
        StudentEvaluateModuleProvideProviderFactory.create(
            builder.studentEvaluateModule, modelProvider);

    // Built last, because the members injector captures userProvider and presenterProvider as they
    // stand at this point.
    this.injector = StudentEvaluateCoachActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(StudentEvaluateCoachActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private StudentEvaluateModule studentEvaluateModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setStudentEvaluateModule(StudentEvaluateModule studentEvaluateModule) {
      // Refuses null with NullPointerException, so the default-module branch in build is reached
      // only when the setter is skipped.
      this.studentEvaluateModule = dagger.internal.Preconditions.checkNotNull(studentEvaluateModule);
      return this;
    }

    /**
     * A missing StudentEvaluateModule is replaced with a new instance. A missing
     * CurrentUserProvider throws IllegalStateException.
     */
    public StudentEvaluateCoachInjector build() {
      if (studentEvaluateModule == null) {
        this.studentEvaluateModule = new StudentEvaluateModule();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentEvaluateCoachComponent(this);
    }
  }

  /**
   * Delegates to CurrentUserProvider on every get and throws NullPointerException with the message
   * below when it returns null.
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
