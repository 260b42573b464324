/*
 * Wires the dependencies of a ClassroomCoursesActivity. Builder holds a ClassroomListModule,
 * created by build when none was set, and a mandatory CurrentUserProvider. The private constructor
 * runs initialize, which derives a ClassroomSchoolroomListApi provider from the module and passes
 * it with the same module to ClassroomListPresenterFactory. The resulting presenter provider joins
 * a UserDO provider in the activity's MembersInjector, and inject forwards each activity to that
 * injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomListApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomListPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCoursesActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCoursesActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomCoursesComponent implements ClassroomCoursesInjector {
  private Provider<UserDO> userProvider;

  private Provider<ClassroomSchoolroomListApi> presenterProvider;

  /**
   * Provides the PresenterProvider wrapping ClassroomListPresenter, built from the module and
   * presenterProvider together.
   */
  private Provider<PresenterProvider<ClassroomListPresenter>> repositoryProvider;

  private MembersInjector<ClassroomCoursesActivity> injector;

  private ClassroomCoursesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only stores appComponent; CurrentUserProvider is not called until a UserDO is requested.
    this.userProvider = new UserDOProvider(builder.appComponent);
    // This assignment must come before ClassroomListPresenterFactory.create, which takes presenterProvider
    // together with the same moduleK instance.
    this.presenterProvider = ClassroomListApiFactory.create(builder.moduleK);
    this.repositoryProvider = ClassroomListPresenterFactory.create(builder.moduleK, presenterProvider);
    this.injector =
        ClassroomCoursesActivityMembersInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(ClassroomCoursesActivity classroomCoursesActivity) {
    // No per-call setup: the injector and its providers were fixed when the component was
    // constructed.
    injector.injectMembers(classroomCoursesActivity);
  }

  public static final class Builder {
    private ClassroomListModule moduleK;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * moduleK defaults to a new ClassroomListModule when unset. A missing appComponent throws
     * IllegalStateException, because the setter already rejects null.
     */
    public ClassroomCoursesInjector build() {
      if (moduleK == null) {
        // Written back to the field, so the default survives into any further build call on this
        // Builder.
        this.moduleK = new ClassroomListModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomCoursesComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder moduleK(ClassroomListModule moduleK) {
      this.moduleK = Preconditions.checkNotNull(moduleK);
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
      // Each get() re-reads appComponent, so no UserDO is cached here; a null one throws
      // NullPointerException with the given message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
