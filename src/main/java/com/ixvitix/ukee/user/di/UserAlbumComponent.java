/*
 * Supplies a UserAlbumActivity with the current user and a
 * PresenterProvider<TrainingRecordPresenter> through Dagger providers and a MembersInjector.
 * Builder.build() requires a CurrentUserProvider, uses a fresh AlbumModule when none is given, and
 * calls the private constructor, which runs initialize() once. initialize() builds the AlbumApi
 * provider from the module and passes it with the module to AlbumPresenterFactory. That factory
 * and the user provider then make the members injector that inject() applies to each activity.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.AlbumApi;
import com.ixvitix.ukee.user.presenter.TrainingRecordPresenter;
import com.ixvitix.ukee.user.view.impl.UserAlbumActivity;
import com.ixvitix.ukee.user.view.impl.UserAlbumActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAlbumComponent implements UserAlbumActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<AlbumApi> albumApiProvider;

  private Provider<PresenterProvider<TrainingRecordPresenter>>
      trainingRecordPresenterProvider;

  private MembersInjector<UserAlbumActivity> membersInjector;

  private UserAlbumComponent(Builder builder) {
    // Active only when assertions are enabled; the sole caller shown is build(), which passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.albumApiProvider = AlbumModelFactory.create(builder.albumModule);

    // Depends on albumApiProvider from the previous statement, so this order must be kept.
    this.trainingRecordPresenterProvider =
        AlbumPresenterFactory.create(builder.albumModule, albumApiProvider);

    // Built last because it needs both providers assigned above.
    this.membersInjector =
        UserAlbumActivity_MembersInjector.create(userProvider, trainingRecordPresenterProvider);
  }

  @Override
  public void inject(UserAlbumActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Each call asks CurrentUserProvider anew and throws NullPointerException with this message
      // if it returns null.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AlbumModule albumModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public UserAlbumActivityInjector build() {
      // An absent module is defaulted here, so albumModule() need not be called.
      if (albumModule == null) {
        this.albumModule = new AlbumModule();
      }
      // The user source is mandatory: build() throws IllegalStateException naming
      // CurrentUserProvider if it was never set.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UserAlbumComponent(this);
    }

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder albumModule(AlbumModule albumModule) {
      // Null is refused right away with NullPointerException, not deferred to build().
      this.albumModule = Preconditions.checkNotNull(albumModule);
      return this;
    }
  }
}
