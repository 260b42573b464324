/*
 * Builds the chain that fills a MomentScopeActivity. A MomentModule, or a default one if none is
 * set, yields a DynamicApi provider. That provider feeds the presenter-provider factory, and the
 * result plus the current-user provider form the activity's members injector. The builder requires
 * an app-level user source before the component is built, and inject passes each activity to the
 * injector wired once in initialize.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.DynamicApi;
import com.ixvitix.ukee.dynamic.contract.SignInShareContract;
import com.ixvitix.ukee.dynamic.view.impl.MomentScopeActivity;
import com.ixvitix.ukee.dynamic.view.impl.MomentScopeMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MomentScopeComponent implements MomentScopeInjector {
  private Provider<UserDO> userProvider;

  private Provider<DynamicApi> repositoryProvider;

  private Provider<PresenterProvider<SignInShareContract>> presenterProvider;

  private MembersInjector<MomentScopeActivity> momentScopeActivityMembersInjector;

  private MomentScopeComponent(MomentScopeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MomentScopeComponentBuilder builder() {
    return new MomentScopeComponentBuilder();
  }

  /**
   * The assignments follow their dependencies: repositoryProvider is passed into the presenter
   * factory, and both the user and presenter providers go into the injector. Moving a line above
   * its inputs would pass null.
   */
  private void initialize(final MomentScopeComponentBuilder builder) {
    this.userProvider = new CurrentUserProvider(builder.appComponent);
    this.repositoryProvider = MomentModuleProvideModelFactory.create(builder.module);
    this.presenterProvider =
        MomentModuleProvidePresenterFactory.create(builder.module, repositoryProvider);
    this.momentScopeActivityMembersInjector =
        MomentScopeMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(MomentScopeActivity activity) {
    momentScopeActivityMembersInjector.injectMembers(activity);
  }

  public static final class MomentScopeComponentBuilder {
    private MomentModule module;

    /**
     * Fully qualified because the nested CurrentUserProvider below has the same simple name.
     */
    private com.ixvitix.ukee.config.CurrentUserProvider appComponent;

    private MomentScopeComponentBuilder() {}

    /**
     * A default MomentModule is created when none was set; a missing user source throws
     * IllegalStateException here, so no component is built without one.
     */
    public MomentScopeInjector build() {
      if (module == null) {
        this.module = new MomentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.ixvitix.ukee.config.CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new MomentScopeComponent(this);
    }

    public MomentScopeComponentBuilder setAppComponent(
        com.ixvitix.ukee.config.CurrentUserProvider appComponent) {
      // Null is rejected right away with NullPointerException rather than at build.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MomentScopeComponentBuilder setModule(MomentModule module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  // Exposes the app component's current user as a Provider.
  private static class CurrentUserProvider implements Provider<UserDO> {
    private final com.ixvitix.ukee.config.CurrentUserProvider appComponent;

    CurrentUserProvider(com.ixvitix.ukee.config.CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Fetches the user on every call and throws NullPointerException if the app-level source
      // returns null.
      return checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
