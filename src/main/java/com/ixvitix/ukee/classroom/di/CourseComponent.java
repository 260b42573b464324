/*
 * Injects a CourseActivity with a MotionListPresenter provider and the current user. Builder keeps
 * a CourseModule, defaulted in build, and a mandatory CurrentUserProvider. The private constructor
 * runs initialize once, chaining CourseModelFactory's ClassroomTrainingApi provider into
 * CoursePresenterFactory over the same module. It then combines the presenter provider with a
 * UserDO provider in CourseActivityInjector, and inject forwards to that injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomTrainingApi;
import com.ixvitix.ukee.classroom.presenter.MotionListPresenter;
import com.ixvitix.ukee.classroom.view.impl.CourseActivity;
import com.ixvitix.ukee.classroom.view.impl.CourseActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseComponent implements CourseActivityComponent {
  private Provider<UserDO> userProvider;

  /**
   * Provider of ClassroomTrainingApi, consumed only by CoursePresenterFactory.
   */
  private Provider<ClassroomTrainingApi> presenterProvider;

  private Provider<PresenterProvider<MotionListPresenter>> repositoryProvider;

  private MembersInjector<CourseActivity> injector;

  private CourseComponent(Builder builder) {
    // Checked only with assertions enabled; build passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userProvider = new UserDOProvider(builder.appComponent);
    this.presenterProvider = CourseModelFactory.create(builder.courseModule);
    // Needs presenterProvider already assigned, and shares courseModule with it.
    this.repositoryProvider = CoursePresenterFactory.create(builder.courseModule, presenterProvider);
    this.injector =
        CourseActivityInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(CourseActivity courseActivity) {
    injector.injectMembers(courseActivity);
  }

  public static final class Builder {
    private CourseModule courseModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    public CourseActivityComponent build() {
      if (courseModule == null) {
        // Kept on the Builder, so a second build on it reuses this CourseModule.
        this.courseModule = new CourseModule();
      }
      if (appComponent == null) {
        // appComponent has no default; leaving it unset throws IllegalStateException naming
        // CurrentUserProvider.
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new CourseComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder courseModule(CourseModule courseModule) {
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }
  }

  private static class UserDOProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    UserDOProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Each call asks appComponent again; a null user throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
