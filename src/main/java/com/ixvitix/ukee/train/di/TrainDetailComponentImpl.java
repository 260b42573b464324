/*
 * Component that injects TrainDetailActivity. Builder requires a CurrentUserProvider and defaults
 * the TrainingModule. Construction runs initialize() once: TrainingServiceFactory turns the module
 * into a TrainApi provider, TrainingPresenterProviderFactory combines the module and that provider
 * into a PresenterProvider<MotionListContract> provider, and TrainDetailActivityMembersInjector
 * receives it together with the user provider. Each inject() call runs that one injector on the
 * activity passed in.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainApi;
import com.ixvitix.ukee.train.presenter.MotionListContract;
import com.ixvitix.ukee.train.view.impl.TrainDetailActivity;
import com.ixvitix.ukee.train.view.impl.TrainDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires TrainDetailActivity with the current user and a presenter provider built from
 * TrainingModule on top of a TrainApi provider.
 */
public final class TrainDetailComponentImpl implements TrainDetailActivityInjector {
  private Provider<UserDO> userProvider;

  /**
   * Stored as a field only so that initialize() can pass it on; inject() never reads it directly.
   */
  private Provider<TrainApi> trainApiProvider;

  private Provider<PresenterProvider<MotionListContract>> presenterProvider;

  private MembersInjector<TrainDetailActivity> injector;

  private TrainDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * trainApiProvider must be created before TrainingPresenterProviderFactory captures it. Both
   * providers must exist before the members injector takes them.
   */
  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.appComponent);

    // builder.module is never null here, because build() replaced a missing one before
    // construction.
    this.trainApiProvider = TrainingServiceFactory.create(builder.module);

    this.presenterProvider =
        TrainingPresenterProviderFactory.create(builder.module, trainApiProvider);

    this.injector =
        TrainDetailActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(TrainDetailActivity activity) {
    // The same injector instance serves every activity, so all of them resolve through the same
    // provider chain.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private TrainingModule module;

    private CurrentUserProvider appComponent;

    private Builder() {}

    public Builder setAppComponent(CurrentUserProvider appComponent) {
      // checkNotNull makes each setter throw NullPointerException instead of storing null, so a
      // null field in build() only means the setter was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(TrainingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * module defaults to a new TrainingModule. Without an app component, build() throws
     * IllegalStateException.
     */
    public TrainDetailActivityInjector build() {
      if (module == null) {
        this.module = new TrainingModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new TrainDetailComponentImpl(this);
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    UserProvider(CurrentUserProvider component) {
      // No null check: the private Builder only constructs the component once appComponent is
      // confirmed non-null.
      this.component = component;
    }

    @Override
    public UserDO get() {
      // component.get() is called again on each get() rather than cached; a null user becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(component.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
