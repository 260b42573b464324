/*
 * Prepares a ClassroomCourseVideoActivity's dependencies and injects them. Builder.build fills in
 * a default VideoPlayModule, insists on a CurrentUserProvider, and passes itself to the private
 * constructor. Its single initialize call wires VideoPlayApiFactory into VideoPlayPresenterFactory
 * over the one module. It then combines the resulting VideoPlayPresenter provider with a UserDO
 * provider into the activity's MembersInjector, and every later inject call goes through that one
 * injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomDetailApi;
import com.ixvitix.ukee.classroom.presenter.VideoPlayPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseVideoActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseVideoActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomCourseVideoComponent implements ClassroomCourseVideoInjector {
  private Provider<UserDO> userProvider;

  /**
   * Carries the ClassroomSchoolroomDetailApi provider; the name does not match its type, and the
   * VideoPlayPresenter provider is repositoryProvider.
   */
  private Provider<ClassroomSchoolroomDetailApi> presenterProvider;

  private Provider<PresenterProvider<VideoPlayPresenter>> repositoryProvider;

  private MembersInjector<ClassroomCourseVideoActivity> injector;

  private ClassroomCourseVideoComponent(Builder builder) {
    // A Java assert, skipped unless assertions are enabled; build passes this, so the argument is
    // not null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userProvider = new UserDOProvider(builder.appComponent);
    // presenterProvider is created before the repository provider because VideoPlayPresenterFactory takes
    // it as input alongside the same moduleJ.
    this.presenterProvider = VideoPlayApiFactory.create(builder.moduleJ);
    this.repositoryProvider = VideoPlayPresenterFactory.create(builder.moduleJ, presenterProvider);
    // Created last, once both providers it consumes are assigned.
    this.injector =
        ClassroomCourseVideoActivityMembersInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(ClassroomCourseVideoActivity classroomCourseVideoActivity) {
    injector.injectMembers(classroomCourseVideoActivity);
  }

  public static final class Builder {
    private VideoPlayModule moduleJ;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * moduleJ falls back to a new VideoPlayModule when unset. appComponent has no fallback, so omitting it
     * throws IllegalStateException here.
     */
    public ClassroomCourseVideoInjector build() {
      if (moduleJ == null) {
        // Kept on the Builder, so later build calls on the same Builder share this
        // VideoPlayModule.
        this.moduleJ = new VideoPlayModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomCourseVideoComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder moduleJ(VideoPlayModule moduleJ) {
      this.moduleJ = Preconditions.checkNotNull(moduleJ);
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
      // The user is fetched from appComponent on every get() call, and a null one becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
