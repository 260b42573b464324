/*
 * Fills a MonitorVoteResultActivity's dependencies. The Builder takes a CurrentUserProvider and a
 * MonitorVoteModule, stored in the field named voteResultPresenterModule. initialize links them
 * into a user provider, a MonitorCandidateQueryApi model provider and a provider of
 * StudentPresenter providers, then builds the activity's members injector from the user and
 * presenter providers. The component is usable only after build succeeds, which requires the user
 * module.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.MonitorCandidateQueryApi;
import com.ixvitix.ukee.classroom.presenter.StudentPresenter;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteResultActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteResultActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerMonitorVoteResultComponent implements MonitorVoteResultComponent {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<MonitorCandidateQueryApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<StudentPresenter>> presenterProvider;

  private dagger.MembersInjector<MonitorVoteResultActivity> injector;

  private DaggerMonitorVoteResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // Assigned before presenterProvider because that factory receives this provider as its model
    // source. The order here is required, not stylistic.
    this.modelProvider =
        MonitorVoteModuleProvideFactory.create(builder.voteResultPresenterModule);

    this.presenterProvider =
        MonitorVoteModuleProvideProviderFactory.create(
            builder.voteResultPresenterModule, modelProvider);

    // The members injector receives exactly two providers: the user one and the presenter one. The
    // model provider reaches it only through the presenter factory.
    this.injector = MonitorVoteResultActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(MonitorVoteResultActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private MonitorVoteModule voteResultPresenterModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setVoteResultPresenterModule(MonitorVoteModule voteResultPresenterModule) {
      // Passing null fails here with NullPointerException. Leaving the module unset instead lets
      // build fall back to a new MonitorVoteModule.
      this.voteResultPresenterModule = dagger.internal.Preconditions.checkNotNull(voteResultPresenterModule);
      return this;
    }

    public MonitorVoteResultComponent build() {
      if (voteResultPresenterModule == null) {
        this.voteResultPresenterModule = new MonitorVoteModule();
      }
      // The user module is the only mandatory input. Without it, build throws
      // IllegalStateException naming CurrentUserProvider.
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonitorVoteResultComponent(this);
    }
  }

  /**
   * Delegates to CurrentUserProvider on every get. A null user causes a NullPointerException with
   * the message below rather than reaching the activity.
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
