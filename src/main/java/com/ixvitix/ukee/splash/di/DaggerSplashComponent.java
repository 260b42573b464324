/*
 * Wires the splash screen. The builder collects a CurrentUserProvider and a SplashModule,
 * initialize chains a user provider, a repository factory and a presenter factory into one
 * SplashActivity injector, and inject hands each activity to that injector. The repository factory
 * feeds the presenter factory, so every presenter lookup first builds a repository through the
 * module. Instances come only from Builder, which must have a CurrentUserProvider set before
 * build.
 */
package com.ixvitix.ukee.splash.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.splash.data.SplashRepository;
import com.ixvitix.ukee.splash.contract.SplashContract;
import com.ixvitix.ukee.splash.view.impl.SplashActivity;
import com.ixvitix.ukee.splash.view.impl.SplashActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<UserDO> userProvider;

  private Provider<SplashRepository> repositoryProvider;

  private Provider<PresenterProvider<SplashContract>> presenterProvider;

  private MembersInjector<SplashActivity> splashActivityInjector;

  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserDOProvider(builder.component);

    this.repositoryProvider = SplashModuleRepositoryFactory.create(builder.module);

    // This needs repositoryProvider, so the repository line must run first. Otherwise null is
    // passed in, which the factory's assert catches only when assertions are enabled.
    this.presenterProvider =
        SplashModulePresenterFactory.create(builder.module, repositoryProvider);

    this.splashActivityInjector =
        SplashActivity_MembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityInjector.injectMembers(activity);
  }

  private static class UserDOProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    UserDOProvider(CurrentUserProvider component) {
      this.component = component;
    }

    @Override
    public UserDO get() {
      // A null user from the CurrentUserProvider becomes a NullPointerException with this message,
      // instead of leaving the activity with a null user.
      return Preconditions.checkNotNull(
          component.get(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SplashModule module;

    private CurrentUserProvider component;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder splashModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SplashComponent build() {
      // The module is optional and defaults to a new SplashModule, whereas the user provider has
      // no default and its absence raises IllegalStateException.
      if (module == null) {
        this.module = new SplashModule();
      }
      if (component == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }
}
