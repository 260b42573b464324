/*
 * Supplies a UserSearchActivity with the current user and a PresenterProvider<FollowContract>
 * through Dagger providers and a MembersInjector. Builder.build() requires a CurrentUserProvider,
 * defaults the UpdateModule, and calls the private constructor, which runs initialize() once.
 * initialize() creates the UserSearchApi provider from the module and feeds it, with the module,
 * to UpdatePresenterFactory. That factory and the user provider then build the members injector
 * that each inject() call uses.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UserSearchApi;
import com.ixvitix.ukee.user.presenter.FollowContract;
import com.ixvitix.ukee.user.view.impl.UserSearchActivity;
import com.ixvitix.ukee.user.view.impl.UserSearchActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSearchComponent implements UserSearchActivityInjector {
  /**
   * Backed by UserProvider, which reads the CurrentUserProvider on every request rather than
   * storing a user.
   */
  private Provider<UserDO> userProvider;

  private Provider<UserSearchApi> userSearchApiProvider;

  private Provider<PresenterProvider<FollowContract>>
      followPresenterProvider;

  private MembersInjector<UserSearchActivity> membersInjector;

  private UserSearchComponent(Builder builder) {
    assert builder != null;
    // Runs only with assertions enabled; build() is the only caller shown and never passes null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.userSearchApiProvider = UpdateModelFactory.create(builder.updateModule);

    // Reads userSearchApiProvider, so it must be assigned in the previous statement.
    this.followPresenterProvider =
        UpdatePresenterFactory.create(builder.updateModule, userSearchApiProvider);

    this.membersInjector =
        UserSearchActivity_MembersInjector.create(
            userProvider, followPresenterProvider);
  }

  @Override
  public void inject(UserSearchActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null current user throws NullPointerException with this message instead of being
      // injected.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UpdateModule updateModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      // Null fails immediately with NullPointerException, at the setter rather than in build().
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder updateModule(UpdateModule updateModule) {
      this.updateModule = Preconditions.checkNotNull(updateModule);
      return this;
    }

    public UserSearchActivityInjector build() {
      // Without an explicit module, a fresh UpdateModule is used.
      if (updateModule == null) {
        this.updateModule = new UpdateModule();
      }
      // The user source is required; build() throws IllegalStateException naming
      // CurrentUserProvider when it is missing.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UserSearchComponent(this);
    }
  }
}
