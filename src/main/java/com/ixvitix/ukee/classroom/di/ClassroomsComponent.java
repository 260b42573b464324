/*
 * Injects a ClassroomsFragment with a SeatPresenter provider and the current user. build defaults
 * a ClassroomsModule and requires a CurrentUserProvider. initialize runs once from the private
 * constructor, gets a ClassroomRegionApi provider from ClassroomsModelFactory, and passes it with
 * the same module to ClassroomsPresenterFactory. The resulting presenter provider and a UserDO
 * provider go to the fragment's MembersInjector, which inject uses.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomRegionApi;
import com.ixvitix.ukee.classroom.presenter.SeatPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomsFragment;
import com.ixvitix.ukee.classroom.view.impl.ClassroomsFragmentMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomsComponent implements ClassroomsFragmentComponent {
  /**
   * Holds the ClassroomRegionApi provider; the SeatPresenter one is repositoryProvider.
   */
  private Provider<ClassroomRegionApi> presenterProvider;

  private Provider<PresenterProvider<SeatPresenter>> repositoryProvider;

  private Provider<UserDO> userProvider;

  private MembersInjector<ClassroomsFragment> injector;

  private ClassroomsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.presenterProvider = ClassroomsModelFactory.create(builder.classroomsModule);
    this.repositoryProvider =
        ClassroomsPresenterFactory.create(builder.classroomsModule, presenterProvider);
    // Set after the seat providers; its one ordering requirement is to exist before the injector
    // below.
    this.userProvider = new UserDOProvider(builder.appComponent);
    this.injector =
        ClassroomsFragmentMembersInjector.create(repositoryProvider, userProvider);
  }

  @Override
  public void inject(ClassroomsFragment classroomsFragment) {
    injector.injectMembers(classroomsFragment);
  }

  public static final class Builder {
    private ClassroomsModule classroomsModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    public ClassroomsFragmentComponent build() {
      if (classroomsModule == null) {
        // Stored on the Builder, so further build calls reuse this module.
        this.classroomsModule = new ClassroomsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomsComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder classroomsModule(ClassroomsModule classroomsModule) {
      this.classroomsModule = Preconditions.checkNotNull(classroomsModule);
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
      // Re-queries appComponent on each get(); a null user throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
