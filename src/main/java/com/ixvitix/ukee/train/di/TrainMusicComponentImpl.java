/*
 * Component that injects TrainMusicActivity with the current user and a
 * PresenterProvider<MusicContract> provider. Builder defaults the MusicModule and requires a
 * CurrentUserProvider. The constructor runs initialize() once: MusicServiceFactory derives an
 * EmptyTrainListener provider from the module, MusicPresenterProviderFactory combines the module
 * with it, and TrainMusicActivityMembersInjector takes the user and presenter providers. inject()
 * applies that one injector to each activity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.EmptyTrainListener;
import com.ixvitix.ukee.train.presenter.MusicContract;
import com.ixvitix.ukee.train.view.impl.TrainMusicActivity;
import com.ixvitix.ukee.train.view.impl.TrainMusicActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainMusicComponentImpl implements MusicActivityInjector {
  private Provider<UserDO> userProvider;

  /**
   * Kept as a field only so that initialize() can pass it to the presenter factory; inject() does
   * not read it.
   */
  private Provider<EmptyTrainListener> emptyTrainListenerProvider;

  private Provider<PresenterProvider<MusicContract>> presenterProvider;

  private MembersInjector<TrainMusicActivity> injector;

  private TrainMusicComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * emptyTrainListenerProvider must exist before MusicPresenterProviderFactory captures it. Both providers
   * must exist before the members injector takes them.
   */
  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.appComponent);

    // builder.module is non-null here because build() supplies a new MusicModule when setModule
    // was skipped.
    this.emptyTrainListenerProvider = MusicServiceFactory.create(builder.module);

    this.presenterProvider =
        MusicPresenterProviderFactory.create(builder.module, emptyTrainListenerProvider);

    this.injector =
        TrainMusicActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(TrainMusicActivity activity) {
    // The injector is built once and shared, so every activity resolves through the same provider
    // chain.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private MusicModule module;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * A missing module is defaulted, but a missing app component throws IllegalStateException
     * naming CurrentUserProvider and no component is created.
     */
    public MusicActivityInjector build() {
      if (module == null) {
        this.module = new MusicModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new TrainMusicComponentImpl(this);
    }

    public Builder setAppComponent(CurrentUserProvider appComponent) {
      // checkNotNull throws NullPointerException on a null argument, so build() sees null only for
      // a value that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(MusicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    UserProvider(CurrentUserProvider component) {
      // No null check: build() only constructs the component after appComponent has been set.
      this.component = component;
    }

    @Override
    public UserDO get() {
      // Each get() calls component.get() again; a null user becomes a NullPointerException with
      // this message.
      return Preconditions.checkNotNull(component.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
