/*
 * Connects a ClassroomDetailActivity to a MediaPresenter and the current user. build supplies a
 * MediaModule if none was set, rejects a missing CurrentUserProvider, and constructs the
 * component. Its initialize step turns the module into a ClassroomShareApi provider and feeds that
 * and the module to MediaPresenterFactory. It then builds the activity's MembersInjector from the
 * user and presenter providers, and inject hands each activity to that injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomShareApi;
import com.ixvitix.ukee.classroom.presenter.MediaPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomDetailActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomDetailComponent implements ClassroomDetailInjector {
  private Provider<UserDO> userProvider;

  /**
   * Holds a Provider<ClassroomShareApi>; the MediaPresenter provider is the one called
   * repositoryProvider.
   */
  private Provider<ClassroomShareApi> presenterProvider;

  private Provider<PresenterProvider<MediaPresenter>> repositoryProvider;

  private MembersInjector<ClassroomDetailActivity> injector;

  private ClassroomDetailComponent(Builder builder) {
    // Evaluated only with assertions enabled; the sole caller, build, passes its own instance.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userProvider = new UserDOProvider(builder.appComponent);
    // presenterProvider is assigned first because MediaPresenterFactory.create takes it, together with
    // the same moduleL instance.
    this.presenterProvider = MediaApiFactory.create(builder.moduleL);
    this.repositoryProvider = MediaPresenterFactory.create(builder.moduleL, presenterProvider);
    // Depends on both userProvider and repositoryProvider, so it has to come after them.
    this.injector =
        ClassroomDetailActivityMembersInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(ClassroomDetailActivity classroomDetailActivity) {
    injector.injectMembers(classroomDetailActivity);
  }

  public static final class Builder {
    private MediaModule moduleL;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * moduleL falls back to a new MediaModule when unset. appComponent has no fallback, and omitting
     * it throws IllegalStateException.
     */
    public ClassroomDetailInjector build() {
      if (moduleL == null) {
        // The new MediaModule stays in the Builder, so repeated build calls reuse it.
        this.moduleL = new MediaModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomDetailComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      // Null is rejected immediately with NullPointerException, not deferred to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder moduleL(MediaModule moduleL) {
      this.moduleL = Preconditions.checkNotNull(moduleL);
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
      // Delegates to appComponent on every call without caching; a null return throws
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
