/*
 * Fills a StudentAuthActivity's dependencies behind the StudentAuthInjector interface. The Builder
 * holds a CurrentUserProvider and a StudentEvaluateCoachModule. initialize builds a user provider,
 * a ClassroomCreateApi model provider and a provider of ReportPresenter providers, then the
 * activity's members injector from the user and presenter providers. inject just delegates to that
 * injector, so all wiring is settled once when build constructs the component.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomCreateApi;
import com.ixvitix.ukee.classroom.presenter.ReportPresenter;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerStudentAuthComponent implements StudentAuthInjector {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<ClassroomCreateApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<ReportPresenter>> presenterProvider;

  private dagger.MembersInjector<StudentAuthActivity> injector;

  private DaggerStudentAuthComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // The presenter factory created next takes this provider as its model source, so this must be
    // assigned first.
    this.modelProvider =
        StudentEvaluateCoachModuleProvideFactory.create(builder.studentEvaluateCoachModule);

    this.presenterProvider =
        StudentEvaluateCoachModuleProvideProviderFactory.create(
            builder.studentEvaluateCoachModule, modelProvider);

    // The injector is assembled last because it needs userProvider and presenterProvider to be
    // non-null already.
    this.injector = StudentAuthActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(StudentAuthActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private StudentEvaluateCoachModule studentEvaluateCoachModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setStudentEvaluateCoachModule(
        StudentEvaluateCoachModule studentEvaluateCoachModule) {
      // A null module is rejected immediately with NullPointerException. Skipping this setter
      // instead gives a default module in build.
      this.studentEvaluateCoachModule =
          dagger.internal.Preconditions.checkNotNull(studentEvaluateCoachModule);
      return this;
    }

    /**
     * When studentEvaluateCoachModule is unset, a new instance is created. When userModule is
     * unset, IllegalStateException is thrown, since no default user source exists.
     */
    public StudentAuthInjector build() {
      if (studentEvaluateCoachModule == null) {
        this.studentEvaluateCoachModule = new StudentEvaluateCoachModule();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentAuthComponent(this);
    }
  }

  /**
   * Adapts CurrentUserProvider to javax.inject.Provider. It calls through on every get and
   * converts a null user into a NullPointerException.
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
