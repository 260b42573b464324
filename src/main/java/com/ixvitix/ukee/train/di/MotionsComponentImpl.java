/*
 * Component that injects a MotionsActivity with the current user and a presenter provider. Builder
 * collects a required CurrentUserProvider and a RecordRepositoryModule, which gets a default when
 * not set. The constructor runs initialize() once to chain the providers: the module feeds a
 * MotionListApi provider, that feeds the presenter provider, and the user and presenter providers
 * go to the members injector. inject() then reuses that one injector for every activity passed in.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MotionListApi;
import com.ixvitix.ukee.train.presenter.TrainingProgressContract;
import com.ixvitix.ukee.train.view.impl.MotionsActivity;
import com.ixvitix.ukee.train.view.impl.MotionsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MotionsComponentImpl implements MotionsActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<MotionListApi> modelProvider;

  private Provider<PresenterProvider<TrainingProgressContract>> presenterProvider;

  private MembersInjector<MotionsActivity> injector;

  private MotionsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.appComponent);

    this.modelProvider = RecordRepositoryFactory.create(builder.module);

    // modelProvider must already be assigned at this point; swapping these two steps would hand
    // RecordModelFactory a null provider.
    this.presenterProvider =
        RecordModelFactory.create(builder.module, modelProvider);

    // Runs last because it captures both providers; built earlier, it would hold null fields.
    this.injector =
        MotionsActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(MotionsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private RecordRepositoryModule module;

    private CurrentUserProvider appComponent;

    private Builder() {}

    public Builder setAppComponent(CurrentUserProvider appComponent) {
      // checkNotNull makes the setter throw NullPointerException on null, so a null field in
      // build() only means the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(RecordRepositoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MotionsActivityInjector build() {
      // A missing module is replaced by a default, but a missing app component stops the build
      // with IllegalStateException naming CurrentUserProvider.
      if (module == null) {
        this.module = new RecordRepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new MotionsComponentImpl(this);
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    /**
     * No null check here: build() only creates the component after confirming appComponent is set.
     */
    UserProvider(CurrentUserProvider component) {
      this.component = component;
    }

    @Override
    public UserDO get() {
      // The user is not cached; every get() calls component.get() again, and a null user becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(component.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
