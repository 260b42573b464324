/*
 * Supplies a UserAlbumGalleryActivity with the current user and a presenter provider through
 * Dagger Provider and MembersInjector objects. Builder.build() requires a CurrentUserProvider,
 * fills in a default SettingsModule, and calls the private constructor, which runs initialize()
 * once. initialize() chains the providers. The SettingsApi provider feeds the presenter-provider
 * factory, and the user provider plus that factory feed the members injector that every inject()
 * call reuses.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.SettingsApi;
import com.ixvitix.ukee.user.presenter.SimplePresenter;
import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity;
import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlbumGalleryComponent implements UserAlbumGalleryComponent {
  private Provider<UserDO> userProvider;

  private Provider<SettingsApi> settingsApiProvider;

  private Provider<PresenterProvider<SimplePresenter>>
      simplePresenterProvider;

  private MembersInjector<UserAlbumGalleryActivity> membersInjector;

  private AlbumGalleryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wraps the builder's CurrentUserProvider so that each get() asks it again; nothing is cached
    // here.
    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.settingsApiProvider = UserPresenterFactory.create(builder.settingsModule);

    // Must follow the settingsApiProvider assignment, since that field is passed in here; if the
    // two statements were swapped, it would receive null.
    this.simplePresenterProvider =
        UserPresenterHolderFactory.create(builder.settingsModule, settingsApiProvider);

    this.membersInjector =
        UserAlbumGalleryActivity_MembersInjector.create(
            userProvider, simplePresenterProvider);
  }

  @Override
  public void inject(UserAlbumGalleryActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Throws NullPointerException with this message when CurrentUserProvider returns null, so
      // the activity never gets a null user.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public UserAlbumGalleryComponent build() {
      // An unset module is replaced with a fresh SettingsModule, which makes calling
      // settingsModule() optional.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      // The user source has no default, so build() fails with an IllegalStateException naming
      // CurrentUserProvider when it was never set.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new AlbumGalleryComponent(this);
    }
  }
}
