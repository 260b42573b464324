/*
 * Injects a ClassroomMembersActivity with a user and a TimetablePresenter provider. Builder
 * collects a TimetableModule, defaulted by build, and a mandatory CurrentUserProvider. initialize
 * runs once from the private constructor and gets a ClassroomMembersApi provider from
 * TimetableApiFactory, passing it with the same module to PaySuccessPresenterFactory. It then
 * builds the activity's MembersInjector from the user and presenter providers, and inject forwards
 * to that injector.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomMembersApi;
import com.ixvitix.ukee.classroom.presenter.TimetablePresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomMembersActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomMembersActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomMembersComponent implements ClassroomMembersInjector {
  private Provider<UserDO> userProvider;

  /**
   * Provider of ClassroomMembersApi despite the field's name.
   */
  private Provider<ClassroomMembersApi> presenterProvider;

  private Provider<PresenterProvider<TimetablePresenter>> repositoryProvider;

  private MembersInjector<ClassroomMembersActivity> injector;

  private ClassroomMembersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userProvider = new UserDOProvider(builder.appComponent);
    // Must be assigned before the next statement, which passes it to PaySuccessPresenterFactory
    // along with the same moduleM, so both draw on one TimetableModule.
    this.presenterProvider = TimetableApiFactory.create(builder.moduleM);
    this.repositoryProvider =
        PaySuccessPresenterFactory.create(builder.moduleM, presenterProvider);
    this.injector = ClassroomMembersActivityMembersInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(ClassroomMembersActivity classroomMembersActivity) {
    injector.injectMembers(classroomMembersActivity);
  }

  public static final class Builder {
    private TimetableModule moduleM;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * moduleM defaults to a new TimetableModule when unset. appComponent is required, and leaving it out
     * throws IllegalStateException.
     */
    public ClassroomMembersInjector build() {
      // Saved on the Builder, so a second build reuses this TimetableModule.
      if (moduleM == null) {
        this.moduleM = new TimetableModule();
      }
      // appComponent has no default; build throws IllegalStateException naming
      // CurrentUserProvider, and the setter already blocks null with NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomMembersComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder moduleM(TimetableModule moduleM) {
      this.moduleM = Preconditions.checkNotNull(moduleM);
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
      // Reads appComponent on each call; a null user throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
