/*
 * Wires the dependencies for ChatUserProfileActivity. The Builder takes a required
 * CurrentUserProvider and an optional UserProfileModule, defaulting the module when absent. The
 * constructor chains a null-checking user provider, a GroupMembersDataSource provider made from
 * the module, and a presenter provider that draws on that data source provider. inject() forwards
 * the activity to ChatUserProfileMembersInjector, built once from the user and presenter
 * providers.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.GroupMembersDataSource;
import com.ixvitix.ukee.chat.presenter.GroupMemberListPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatUserProfileActivity;
import com.ixvitix.ukee.chat.view.impl.ChatUserProfileMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatUserProfileComponent implements UserProfileActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<GroupMembersDataSource> chatModelProvider;

  private Provider<PresenterProvider<GroupMemberListPresenterContract>> presenterProvider;

  private MembersInjector<ChatUserProfileActivity> presenter;

  private ChatUserProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The data source provider has to be assigned first, since the presenter provider is created
   * from it. The members injector needs both the user provider and the presenter provider, so it
   * is built last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the builder's user provider so that every lookup is null-checked.
    this.userProvider = new UserProvider(builder.userProvider);

    this.chatModelProvider =
        UserProfileModuleFactory.create(builder.module);

    this.presenterProvider =
        UserProfileModuleProviderFactory.create(
            builder.module, chatModelProvider);

    this.presenter =
        ChatUserProfileMembersInjector.create(
            userProvider, presenterProvider);
  }

  @Override
  public void inject(ChatUserProfileActivity activity) {
    // Delegates to the members injector built during initialize.
    presenter.injectMembers(activity);
  }

  public static final class Builder {
    private CurrentUserProvider userProvider;
    private UserProfileModule module;

    private Builder() {}

    /**
     * The module default is applied before the user provider check, so it persists on the builder
     * even when build throws.
     */
    public UserProfileActivityInjector build() {
      if (module == null) {
        this.module = new UserProfileModule();
      }
      // The user provider must be set explicitly; otherwise build throws IllegalStateException
      // naming CurrentUserProvider.
      if (userProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatUserProfileComponent(this);
    }

    public Builder userProvider(CurrentUserProvider currentUserProvider) {
      // Null fails here with NullPointerException instead of later in build.
      this.userProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder module(UserProfileModule userProfileModule) {
      this.module = Preconditions.checkNotNull(userProfileModule);
      return this;
    }
  }

  /**
   * Exposes CurrentUserProvider as a Provider<UserDO> and rejects a null user.
   */
  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Each call asks the current-user provider again; a null user throws NullPointerException
      // with this message.
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
