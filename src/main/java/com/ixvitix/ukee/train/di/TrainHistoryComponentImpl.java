/*
 * Component that injects TrainHistoryActivity with the current user and a
 * PresenterProvider<IdleContract> provider. Builder defaults the HistoryActivityModule and
 * requires a CurrentUserProvider. The constructor runs initialize() once:
 * HistoryActivityServiceFactory derives an EmptyTrainApi provider from the module,
 * HistoryActivityPresenterProviderFactory combines the module with that provider, and
 * TrainHistoryActivityMembersInjector takes the user and presenter providers. inject() applies
 * that single injector to each activity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.EmptyTrainApi;
import com.ixvitix.ukee.train.presenter.IdleContract;
import com.ixvitix.ukee.train.view.impl.TrainHistoryActivity;
import com.ixvitix.ukee.train.view.impl.TrainHistoryActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainHistoryComponentImpl implements HistoryActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<EmptyTrainApi> emptyTrainApiProvider;

  private Provider<PresenterProvider<IdleContract>> presenterProvider;

  private MembersInjector<TrainHistoryActivity> injector;

  private TrainHistoryComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * emptyTrainApiProvider must be created before HistoryActivityPresenterProviderFactory captures it. Both
   * providers must exist before the members injector takes them.
   */
  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.appComponent);

    // The module comes from build(), which fills in a default when setModule was never called, so
    // it is not null here.
    this.emptyTrainApiProvider = HistoryActivityServiceFactory.create(builder.module);

    this.presenterProvider =
        HistoryActivityPresenterProviderFactory.create(builder.module, emptyTrainApiProvider);

    this.injector =
        TrainHistoryActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(TrainHistoryActivity activity) {
    // The injector is shared by every call, so each activity gets its values through the same
    // provider chain.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private HistoryActivityModule module;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * Declared before the setters, but each setter must still be called before build() for its
     * value to take effect. A missing module becomes a new HistoryActivityModule, while a missing
     * app component throws IllegalStateException naming CurrentUserProvider.
     */
    public HistoryActivityInjector build() {
      if (module == null) {
        this.module = new HistoryActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new TrainHistoryComponentImpl(this);
    }

    public Builder setAppComponent(CurrentUserProvider appComponent) {
      // checkNotNull makes the setter throw NullPointerException on null, so null fields in
      // build() only mean an unset value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(HistoryActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    UserProvider(CurrentUserProvider component) {
      // Left unchecked because build() refuses to construct the component without an app
      // component.
      this.component = component;
    }

    @Override
    public UserDO get() {
      // Each get() asks the component again; a null user throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(component.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
