/*
 * Fills a MonitorVoteActivity's dependencies and exposes the result as a MonitorVoteInjector. The
 * Builder gathers a CurrentUserProvider and a SkillEvaluateResultModule. initialize turns them
 * into a user provider, a MonitorCandidateApi model provider and a provider of MonitorPresenter
 * providers, then builds the activity's members injector from the user and presenter providers.
 * inject only forwards to that injector, so the wiring is fixed once at construction.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.MonitorCandidateApi;
import com.ixvitix.ukee.classroom.presenter.MonitorPresenter;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerMonitorVoteComponent implements MonitorVoteInjector {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<MonitorCandidateApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<MonitorPresenter>> presenterProvider;

  private dagger.MembersInjector<MonitorVoteActivity> injector;

  private DaggerMonitorVoteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // The model provider is created first because the presenter factory on the next statement
    // takes it as an argument. Reordering would pass null.
    this.modelProvider =
        SkillEvaluateResultModuleProvideFactory.create(builder.skillEvaluateResultModule);

    this.presenterProvider =
        SkillEvaluateResultModuleProvideProviderFactory.create(
            builder.skillEvaluateResultModule, modelProvider);

    // The injector is built last, after both providers it needs exist.
    this.injector = MonitorVoteActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(MonitorVoteActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private SkillEvaluateResultModule skillEvaluateResultModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setSkillEvaluateResultModule(
        SkillEvaluateResultModule skillEvaluateResultModule) {
      // Null is rejected at once with NullPointerException, so an explicit null cannot be mistaken
      // for "unset" and quietly replaced by the default in build.
      this.skillEvaluateResultModule = dagger.internal.Preconditions.checkNotNull(skillEvaluateResultModule);
      return this;
    }

    /**
     * If no SkillEvaluateResultModule was set, a new default one is used. If no
     * CurrentUserProvider was set, IllegalStateException is thrown instead.
     */
    public MonitorVoteInjector build() {
      if (skillEvaluateResultModule == null) {
        this.skillEvaluateResultModule = new SkillEvaluateResultModule();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonitorVoteComponent(this);
    }
  }

  /**
   * Each get asks the CurrentUserProvider again. A null UserDO is turned into a
   * NullPointerException instead of being handed to the injector.
   */
  private static class UserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider userModule;

    UserProvider(CurrentUserProvider userModule) {
      this.userModule = userModule;
    }

    @Override
    public UserDO get() {
      return dagger.internal.Preconditions.checkNotNull(
          userModule.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
