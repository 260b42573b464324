/*
 * Component that injects TrainHistoryDurationFragment with a
 * PresenterProvider<TrainingRecordContract> provider and the current user. Builder defaults the
 * HistoryDurationModule and requires a CurrentUserProvider. The constructor runs initialize()
 * once: HistoryDurationServiceFactory derives a TrainRecordApi provider from the module,
 * HistoryDurationPresenterProviderFactory wraps the module and that provider, and the members
 * injector receives both the presenter and user providers. inject() reuses that injector for each
 * fragment passed in.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainRecordApi;
import com.ixvitix.ukee.train.presenter.TrainingRecordContract;
import com.ixvitix.ukee.train.view.impl.TrainHistoryDurationFragment;
import com.ixvitix.ukee.train.view.impl.TrainHistoryDurationFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainHistoryDurationComponentImpl implements HistoryDurationInjector {
  private Provider<TrainRecordApi> trainRecordApiProvider;

  private Provider<PresenterProvider<TrainingRecordContract>> presenterProvider;

  private Provider<UserDO> userProvider;

  private MembersInjector<TrainHistoryDurationFragment> injector;

  private TrainHistoryDurationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * trainRecordApiProvider must exist before HistoryDurationPresenterProviderFactory captures it.
   * userProvider is independent, so its position only has to precede the injector.
   */
  private void initialize(final Builder builder) {

    // builder.module is never null here; build() substitutes a new HistoryDurationModule when none
    // was set.
    this.trainRecordApiProvider = HistoryDurationServiceFactory.create(builder.module);

    this.presenterProvider =
        HistoryDurationPresenterProviderFactory.create(builder.module, trainRecordApiProvider);

    this.userProvider = new UserProvider(builder.appComponent);

    // The providers are passed presenter first and user second, the reverse of the activity
    // components in this package.
    this.injector =
        TrainHistoryDurationFragmentMembersInjector.create(presenterProvider, userProvider);
  }

  @Override
  public void inject(TrainHistoryDurationFragment fragment) {
    // One injector is shared by all calls, so every fragment resolves through the same providers.
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private HistoryDurationModule module;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * A missing module gets a default, but a missing app component throws IllegalStateException
     * naming CurrentUserProvider before any provider is built.
     */
    public HistoryDurationInjector build() {
      if (module == null) {
        this.module = new HistoryDurationModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new TrainHistoryDurationComponentImpl(this);
    }

    public Builder setAppComponent(CurrentUserProvider appComponent) {
      // checkNotNull turns a null argument into an immediate NullPointerException, so fields are
      // only null when never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(HistoryDurationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    UserProvider(CurrentUserProvider component) {
      // No null check: build() guarantees appComponent is non-null before the component, and
      // therefore this provider, exists.
      this.component = component;
    }

    @Override
    public UserDO get() {
      // The user is looked up again on each get(); a null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(component.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
