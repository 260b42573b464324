/*
 * Builds the privacy screen's dependencies for a PrivacyActivity and exposes them through the
 * PrivacyActivitySubcomponent contract. The Builder collects a PrivacyModule and a
 * CurrentUserProvider, and build() defaults the module and demands the user source. initialize
 * chains a PrivacyApi provider and a NotificationPresenter provider, both created from the same
 * PrivacyModule by their factories, with the second taking the first. The members injector then
 * combines that provider with the current-user provider, and inject() delegates to it.
 */
package com.ixvitix.ukee.setting.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.NotificationPresenter;
import com.ixvitix.ukee.setting.service.PrivacyApi;
import com.ixvitix.ukee.setting.view.impl.PrivacyActivity;
import com.ixvitix.ukee.setting.view.impl.PrivacyActivityMembersInjector;
import javax.inject.Provider;

public final class DaggerPrivacyComponent implements PrivacyActivitySubcomponent {
  private Provider<UserDO> userProvider;

  private Provider<PrivacyApi> repositoryProvider;

  private Provider<PresenterProvider<NotificationPresenter>> presenterProvider;

  private MembersInjector<PrivacyActivity> injector;

  private DaggerPrivacyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The wrapper factory takes repositoryProvider, so that assignment must precede it, and injector
   * must come last.
   */
  private void initialize(final Builder builder) {
    this.userProvider =
        new com.ixvitix.ukee.setting.di.DaggerPrivacyComponent.UserProvider(builder.appComponent);
    this.repositoryProvider =
        PrivacyModule_ProvideFactory.create(builder.privacyModule);
    this.presenterProvider =
        PrivacyModule_ProvideWrapperFactory.create(builder.privacyModule, repositoryProvider);
    this.injector =
        PrivacyActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(PrivacyActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private PrivacyModule privacyModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * Creates a PrivacyModule only if none was supplied, and stores it so later builds share it. A
     * missing appComponent throws IllegalStateException.
     */
    public PrivacyActivitySubcomponent build() {
      if (privacyModule == null) {
        this.privacyModule = new PrivacyModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivacyComponent(this);
    }

    public Builder privacyModule(PrivacyModule privacyModule) {
      this.privacyModule = Preconditions.checkNotNull(privacyModule);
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
      // Reads the user on every injection. A null result raises NullPointerException.
      return Preconditions.checkNotNull(appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
