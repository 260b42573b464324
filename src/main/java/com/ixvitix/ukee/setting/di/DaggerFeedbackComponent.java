/*
 * Builds the feedback screen's dependencies and injects them into a FeedbackActivity. The Builder
 * collects a FeedbackModule2 and a CurrentUserProvider, and build() fills in a default module
 * before passing itself to the constructor. The constructor calls initialize once, which chains
 * the providers: the module yields the FeedbackApi, that feeds the presenter provider, and both it
 * and the current-user provider go into the members injector that inject() uses. None of the
 * providers built here cache a value, so each injection asks them again.
 */
package com.ixvitix.ukee.setting.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.FeedbackPresenter;
import com.ixvitix.ukee.setting.service.FeedbackApi;
import com.ixvitix.ukee.setting.view.impl.FeedbackActivity;
import com.ixvitix.ukee.setting.view.impl.FeedbackActivityMembersInjector;
import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<UserDO> userProvider;

  private Provider<FeedbackApi> repositoryProvider;

  private Provider<PresenterProvider<FeedbackPresenter>> presenterProvider;

  private MembersInjector<FeedbackActivity> injector;

  private DaggerFeedbackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: repositoryProvider must be set before presenterProvider, which takes it, and
   * both must be set before injector. The same module object backs both factories.
   */
  private void initialize(final Builder builder) {
    this.userProvider =
        new com.ixvitix.ukee.setting.di.DaggerFeedbackComponent.UserProvider(builder.appComponent);
    this.repositoryProvider =
        FeedbackRepositoryFactory.create(builder.feedbackModule);
    this.presenterProvider =
        FeedbackPresenterFactory.create(builder.feedbackModule, repositoryProvider);
    this.injector =
        FeedbackActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackModule2 feedbackModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * Only the user source is required. A second build() reuses the module stored by the first, so
     * both components share that module.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule2();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule2 feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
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
      // Asks the app-level source on every call and fails with a NullPointerException when it
      // returns null, instead of passing null on.
      return Preconditions.checkNotNull(appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
