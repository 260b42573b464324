/*
 * Builds the password-change screen's dependencies and injects them into a ModifyPasswordActivity.
 * The Builder holds a ModifyPasswordModule and a CurrentUserProvider, and build() creates the
 * module if absent but requires the user source. initialize wires a PasswordApi provider from the
 * module, a presenter provider made by AboutUseCaseFactory from that module and repository
 * provider, and a members injector taking the user and presenter providers. inject() delegates to
 * the injector, which reads the providers when it runs.
 */
package com.ixvitix.ukee.setting.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.PasswordPresenter;
import com.ixvitix.ukee.setting.service.PasswordApi;
import com.ixvitix.ukee.setting.view.impl.ModifyPasswordActivity;
import com.ixvitix.ukee.setting.view.impl.ModifyPasswordActivityMembersInjector;
import javax.inject.Provider;

public final class DaggerModifyPasswordComponent implements ModifyPasswordComponent {
  private Provider<UserDO> userProvider;

  private Provider<PasswordApi> repositoryProvider;

  private Provider<PresenterProvider<PasswordPresenter>> presenterProvider;

  private MembersInjector<ModifyPasswordActivity> injector;

  private DaggerModifyPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * AboutUseCaseFactory receives the same module instance and the repository provider assigned
   * just above, so the repository line must come first.
   */
  private void initialize(final Builder builder) {
    this.userProvider =
        new com.ixvitix.ukee.setting.di.DaggerModifyPasswordComponent.UserProvider(builder.appComponent);
    this.repositoryProvider =
        ModifyPasswordRepositoryFactory.create(builder.modifyPasswordModule);
    this.presenterProvider =
        AboutUseCaseFactory.create(builder.modifyPasswordModule, repositoryProvider);
    this.injector =
        ModifyPasswordActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyPasswordModule modifyPasswordModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * A default ModifyPasswordModule is made only when none was set. Without appComponent, build
     * throws IllegalStateException and no component exists.
     */
    public ModifyPasswordComponent build() {
      if (modifyPasswordModule == null) {
        this.modifyPasswordModule = new ModifyPasswordModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPasswordComponent(this);
    }

    public Builder modifyPasswordModule(ModifyPasswordModule modifyPasswordModule) {
      // Null is rejected immediately with NullPointerException. A repeated call overwrites the
      // previous module.
      this.modifyPasswordModule = Preconditions.checkNotNull(modifyPasswordModule);
      return this;
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    UserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Evaluated per call. A null current user stops injection with a NullPointerException rather
      // than injecting null.
      return Preconditions.checkNotNull(appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
