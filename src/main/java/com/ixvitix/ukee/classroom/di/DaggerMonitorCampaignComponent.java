/*
 * Fills a MonitorCampaignActivity's dependencies. The Builder collects a CurrentUserProvider and a
 * CampaignPresenterModule. initialize chains these into a user provider, a ClassroomQrApi model
 * provider and a provider of presenter providers. inject then passes the activity to a members
 * injector that holds the user and presenter providers. The providers are built once per component
 * and kept in fields, but their get calls go back to the modules each time.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomQrApi;
import com.ixvitix.ukee.classroom.presenter.CommentPresenter;
import com.ixvitix.ukee.classroom.view.impl.MonitorCampaignActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorCampaignActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerMonitorCampaignComponent implements MonitorCampaignComponent {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<ClassroomQrApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<CommentPresenter>> presenterProvider;

  private dagger.MembersInjector<MonitorCampaignActivity> injector;

  private DaggerMonitorCampaignComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // This line must run before presenterProvider is assigned, because that factory captures this
    // field's current value. A still-null field would leave the presenter factory with no model
    // source.
    this.modelProvider = CampaignModelFactory.create(builder.campaignPresenterModule);

    this.presenterProvider =
        CampaignPresenterFactory.create(builder.campaignPresenterModule, modelProvider);

    // Given the providers themselves rather than an already resolved user or presenter.
    this.injector = MonitorCampaignActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(MonitorCampaignActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private CampaignPresenterModule campaignPresenterModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setCampaignPresenterModule(CampaignPresenterModule campaignPresenterModule) {
      this.campaignPresenterModule =
          dagger.internal.Preconditions.checkNotNull(campaignPresenterModule);
      return this;
    }

    /**
     * A missing presenter module is replaced by a default instance. A missing user module has no
     * default and throws IllegalStateException, so setUserModule is mandatory before build.
     */
    public MonitorCampaignComponent build() {
      if (campaignPresenterModule == null) {
        this.campaignPresenterModule = new CampaignPresenterModule();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonitorCampaignComponent(this);
    }
  }

  /**
   * Adapts CurrentUserProvider to javax.inject.Provider. Every get calls through again, and a null
   * user becomes a NullPointerException carrying the message below.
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
