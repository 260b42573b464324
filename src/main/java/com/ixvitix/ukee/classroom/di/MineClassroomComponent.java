/*
 * Builds the MineClassroomComponent2 that injects a MineClassroomActivity. Builder takes a
 * CurrentUserProvider and an optional ClassroomPresenterModule. build fills in the module, rejects
 * a missing CurrentUserProvider and constructs this class, whose initialize step runs
 * ProvideClassroomModelFactory for a ClassroomSearchApi provider. That provider and the same
 * module go to ProvideClassroomPresenterFactory for a RankPresenter provider, which joins a UserDO
 * provider in MineClassroomActivityInjector, and inject forwards to that injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomSearchApi;
import com.ixvitix.ukee.classroom.presenter.RankPresenter;
import com.ixvitix.ukee.classroom.view.impl.MineClassroomActivity;
import com.ixvitix.ukee.classroom.view.impl.MineClassroomActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MineClassroomComponent implements MineClassroomComponent2 {
  private Provider<UserDO> userProvider;

  /**
   * Provider of ClassroomSearchApi despite the name; repositoryProvider carries the RankPresenter.
   */
  private Provider<ClassroomSearchApi> presenterProvider;

  private Provider<PresenterProvider<RankPresenter>> repositoryProvider;

  private MembersInjector<MineClassroomActivity> injector;

  private MineClassroomComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userProvider = new UserDOProvider(builder.appComponent);
    this.presenterProvider =
        ProvideClassroomModelFactory.create(builder.classroomPresenterModule);
    // Comes after presenterProvider, which it consumes along with the same
    // classroomPresenterModule.
    this.repositoryProvider =
        ProvideClassroomPresenterFactory.create(
            builder.classroomPresenterModule, presenterProvider);
    this.injector =
        MineClassroomActivityInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(MineClassroomActivity mineClassroomActivity) {
    injector.injectMembers(mineClassroomActivity);
  }

  public static final class Builder {
    private CurrentUserProvider appComponent;

    private ClassroomPresenterModule classroomPresenterModule;

    private Builder() {}

    public Builder appComponent(CurrentUserProvider appComponent) {
      // Null fails here with NullPointerException; setters may be called in any order before
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder classroomPresenterModule(ClassroomPresenterModule classroomPresenterModule) {
      this.classroomPresenterModule = Preconditions.checkNotNull(classroomPresenterModule);
      return this;
    }

    public MineClassroomComponent2 build() {
      // The default is kept on the Builder, so repeated build calls share it.
      if (classroomPresenterModule == null) {
        this.classroomPresenterModule = new ClassroomPresenterModule();
      }
      if (appComponent == null) {
        // No default exists for appComponent, so build throws IllegalStateException naming
        // CurrentUserProvider.
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new MineClassroomComponent(this);
    }
  }

  private static class UserDOProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    UserDOProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // appComponent is queried on each get(); a null user throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
