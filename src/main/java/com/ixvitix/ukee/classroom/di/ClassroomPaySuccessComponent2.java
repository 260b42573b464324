/*
 * Builds the ClassroomPaySuccessComponent used to inject a ClassroomPaySuccessActivity. build
 * defaults a ClassroomDetailModule, requires a CurrentUserProvider, and calls the private
 * constructor. Its initialize step turns the module into a ClassroomPlaceholderApi provider and
 * passes it and the same module to ClassroomDetailPresenterFactory for a SimplePresenter provider.
 * That provider joins a UserDO provider in the activity's MembersInjector, and inject delegates to
 * that injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomPlaceholderApi;
import com.ixvitix.ukee.classroom.presenter.SimplePresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomPaySuccessActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomPaySuccessActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomPaySuccessComponent2 implements ClassroomPaySuccessComponent {
  private Provider<UserDO> userProvider;

  /**
   * Provider of ClassroomPlaceholderApi; the SimplePresenter side is repositoryProvider.
   */
  private Provider<ClassroomPlaceholderApi> presenterProvider;

  private Provider<PresenterProvider<SimplePresenter>> repositoryProvider;

  private MembersInjector<ClassroomPaySuccessActivity> injector;

  private ClassroomPaySuccessComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userProvider = new UserDOProvider(builder.appComponent);
    // Assigned before repositoryProvider because ClassroomDetailPresenterFactory.create takes it
    // together with the same classroomDetailModule.
    this.presenterProvider = ClassroomDetailModelFactory.create(builder.classroomDetailModule);
    this.repositoryProvider =
        ClassroomDetailPresenterFactory.create(builder.classroomDetailModule, presenterProvider);
    this.injector =
        ClassroomPaySuccessActivityMembersInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(ClassroomPaySuccessActivity classroomPaySuccessActivity) {
    injector.injectMembers(classroomPaySuccessActivity);
  }

  public static final class Builder {
    private ClassroomDetailModule classroomDetailModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * Returns the interface type, not ClassroomPaySuccessComponent2. A missing
     * classroomDetailModule becomes a new one kept on the Builder; a missing appComponent throws
     * IllegalStateException naming CurrentUserProvider.
     */
    public ClassroomPaySuccessComponent build() {
      if (classroomDetailModule == null) {
        this.classroomDetailModule = new ClassroomDetailModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomPaySuccessComponent2(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      // Fails right here with NullPointerException on null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder classroomDetailModule(ClassroomDetailModule classroomDetailModule) {
      this.classroomDetailModule = Preconditions.checkNotNull(classroomDetailModule);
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
      // Queries appComponent on each get() with no caching; a null user throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
