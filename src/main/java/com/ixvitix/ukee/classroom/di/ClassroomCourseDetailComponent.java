/*
 * Assembles and applies the injections for a ClassroomCourseDetailActivity. The private
 * constructor, reached through Builder.build, runs initialize once. A SchoolroomModule feeds
 * SchoolroomApiFactory, and that provider and the same module feed SchoolroomPresenterFactory. The
 * resulting presenter provider joins a user provider backed by CurrentUserProvider in the
 * activity's MembersInjector. inject only delegates to that injector, which is ready as soon as
 * build returns.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomApi;
import com.ixvitix.ukee.classroom.presenter.SchoolroomPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseDetailActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomCourseDetailComponent implements ClassroomCourseDetailInjector {
  private Provider<UserDO> userProvider;

  /**
   * Typed as the ClassroomSchoolroomApi provider despite its name; the presenter side is
   * repositoryProvider.
   */
  private Provider<ClassroomSchoolroomApi> presenterProvider;

  private Provider<PresenterProvider<SchoolroomPresenter>> repositoryProvider;

  private MembersInjector<ClassroomCourseDetailActivity> injector;

  private ClassroomCourseDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only wraps appComponent: nothing is read from CurrentUserProvider until the injector asks
    // for a UserDO.
    this.userProvider = new UserDOProvider(builder.appComponent);
    // Both factories receive the same moduleI instance. presenterProvider has to be assigned
    // before SchoolroomPresenterFactory.create consumes it.
    this.presenterProvider = SchoolroomApiFactory.create(builder.moduleI);
    this.repositoryProvider = SchoolroomPresenterFactory.create(builder.moduleI, presenterProvider);
    this.injector =
        ClassroomCourseDetailActivityMembersInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(ClassroomCourseDetailActivity classroomCourseDetailActivity) {
    injector.injectMembers(classroomCourseDetailActivity);
  }

  public static final class Builder {
    private SchoolroomModule moduleI;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * moduleI is optional and defaults to a new SchoolroomModule. appComponent is mandatory, and its
     * absence throws IllegalStateException rather than failing later.
     */
    public ClassroomCourseDetailInjector build() {
      if (moduleI == null) {
        // Stored on the Builder rather than in a local, so a repeated build reuses this same
        // SchoolroomModule.
        this.moduleI = new SchoolroomModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomCourseDetailComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      // A null argument fails here with NullPointerException, which is why build's later null
      // check can only mean the setter was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder moduleI(SchoolroomModule moduleI) {
      this.moduleI = Preconditions.checkNotNull(moduleI);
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
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
