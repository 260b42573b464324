/*
 * Builds the settings screen's dependencies and injects them into a SettingsActivity through the
 * SettingsActivitySubcomponent contract. The Builder stores an AboutModule under the
 * settingsModule name, plus a CurrentUserProvider. build() creates the module when unset and
 * refuses to proceed without the user source. initialize links a SessionApi provider and a
 * LogoutPresenter provider built by factories from the same module, then a members injector using
 * the presenter provider and the current-user provider, and inject() runs that injector.
 */
package com.ixvitix.ukee.setting.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.LogoutPresenter;
import com.ixvitix.ukee.setting.service.SessionApi;
import com.ixvitix.ukee.setting.view.impl.SettingsActivity;
import com.ixvitix.ukee.setting.view.impl.SettingsActivityMembersInjector;
import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsActivitySubcomponent {
  private Provider<UserDO> userProvider;

  private Provider<SessionApi> repositoryProvider;

  private Provider<PresenterProvider<LogoutPresenter>> presenterProvider;

  private MembersInjector<SettingsActivity> injector;

  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory is handed repositoryProvider, so that line must run first, and the
   * injector needs both providers already set.
   */
  private void initialize(final Builder builder) {
    this.userProvider =
        new com.ixvitix.ukee.setting.di.DaggerSettingsComponent.UserProvider(builder.appComponent);
    this.repositoryProvider =
        AboutModule_ProvideFactory.create(builder.settingsModule);
    this.presenterProvider =
        AboutModule_ProvideWrapperFactory.create(builder.settingsModule, repositoryProvider);
    this.injector =
        SettingsActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AboutModule settingsModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * The module defaults to a new AboutModule, kept for any further build(). Without appComponent
     * this throws IllegalStateException.
     */
    public SettingsActivitySubcomponent build() {
      if (settingsModule == null) {
        this.settingsModule = new AboutModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(AboutModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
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
      // Fetched per call, and a null user causes a NullPointerException instead of reaching the
      // injector.
      return Preconditions.checkNotNull(appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
