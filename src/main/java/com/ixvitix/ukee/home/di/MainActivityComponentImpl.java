/*
 * Wires MainActivity: Builder gathers a HomeTrainingModule and a required CurrentUserProvider.
 * initialize builds a current user provider, a UserSessionRepository provider and, from it, a
 * FeedPresenter provider. The user and presenter providers feed the MainActivity members injector,
 * which inject runs on each activity handed in.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.FeedPresenter;
import com.ixvitix.ukee.home.repository.UserSessionRepository;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.home.view.impl.MainActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainActivityComponentImpl implements MainActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<UserSessionRepository> service;

  private Provider<PresenterProvider<FeedPresenter>> presenter;

  /**
   * Built once per component, so every inject call goes through the same injector and providers.
   */
  private MembersInjector<MainActivity> injector;

  private MainActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // userProvider depends on none of the others, but service must precede presenter, and both
    // must precede the injector.
    this.userProvider = new MainUserProvider(builder.appModule);

    this.service = HomeTrainingModuleProvideFactory.create(builder.mainModule);

    this.presenter = HomeTrainingModuleProvidePresenterFactory.create(builder.mainModule, service);

    this.injector = MainActivity_MembersInjector.create(userProvider, presenter);
  }

  @Override
  public void inject(MainActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeTrainingModule mainModule;

    private CurrentUserProvider appModule;

    private Builder() {}

    public MainActivityInjector build() {
      if (mainModule == null) {
        // The module defaults to a new HomeTrainingModule, but the user source has no default, so
        // build throws IllegalStateException without setAppModule.
        this.mainModule = new HomeTrainingModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    public Builder setAppModule(CurrentUserProvider appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setMainModule(HomeTrainingModule mainModule) {
      // Null is rejected with NullPointerException at set time.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }

  private static class MainUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    MainUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Delegates to CurrentUserProvider on every get, turning a null user into a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
