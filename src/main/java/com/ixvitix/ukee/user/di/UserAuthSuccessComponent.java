/*
 * Supplies a UserAuthSuccessActivity with the current user and a
 * PresenterProvider<ContactPresenter> through Dagger providers and a MembersInjector.
 * Builder.build() requires a CurrentUserProvider, creates an AuthModule if none was given, and
 * calls the private constructor, which runs initialize() once. initialize() builds the
 * SettingsExtApi provider from the module and gives it, with the module, to AuthPresenterFactory.
 * That factory and the user provider then make the members injector that every inject() call
 * reuses.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.SettingsExtApi;
import com.ixvitix.ukee.user.presenter.ContactPresenter;
import com.ixvitix.ukee.user.view.impl.UserAuthSuccessActivity;
import com.ixvitix.ukee.user.view.impl.UserAuthSuccessActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAuthSuccessComponent implements UserAuthSuccessActivityInjector {
  /**
   * Backed by UserProvider, which asks the CurrentUserProvider on each request, so a changed
   * current user is seen on later injections.
   */
  private Provider<UserDO> userProvider;

  private Provider<SettingsExtApi> settingsExtApiProvider;

  private Provider<PresenterProvider<ContactPresenter>>
      contactPresenterProvider;

  private MembersInjector<UserAuthSuccessActivity> membersInjector;

  private UserAuthSuccessComponent(Builder builder) {
    assert builder != null;
    // Checked only under enabled assertions; build() is the only caller shown and passes itself.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.settingsExtApiProvider = AuthModelFactory.create(builder.authModule);

    // Uses settingsExtApiProvider, so that field must be assigned first; otherwise null would be
    // passed.
    this.contactPresenterProvider =
        AuthPresenterFactory.create(builder.authModule, settingsExtApiProvider);

    this.membersInjector =
        UserAuthSuccessActivity_MembersInjector.create(
            userProvider, contactPresenterProvider);
  }

  @Override
  public void inject(UserAuthSuccessActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null from CurrentUserProvider is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AuthModule authModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      // Null fails here with NullPointerException rather than later in build().
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public UserAuthSuccessActivityInjector build() {
      // If authModule() was not called, a fresh AuthModule is used.
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      // The user source is required; without it build() throws IllegalStateException naming
      // CurrentUserProvider.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UserAuthSuccessComponent(this);
    }
  }
}
