package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.GroupUsersDataSource;
import com.ixvitix.ukee.chat.presenter.GroupMemberPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatGroupMembersActivity;
import com.ixvitix.ukee.chat.view.impl.ChatGroupMembersActivity_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires ChatGroupMembersActivity members: the current user and a presenter factory built from one
 * SearchModule2.
 */
public final class ChatGroupMembersComponent implements ChatGroupMembersInjector {
  private Provider<UserDO> userProvider;

  private Provider<GroupUsersDataSource> presenter;

  private Provider<PresenterProvider<GroupMemberPresenterContract>> presenterFactory;

  private MembersInjector<ChatGroupMembersActivity> activityInjector;

  private ChatGroupMembersComponent(final ChatGroupMembersComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ChatGroupMembersComponentBuilder builder() {
    return new ChatGroupMembersComponentBuilder();
  }

  /**
   * SearchPresenterFactory needs presenter already assigned, and
   * ChatGroupMembersActivity_MembersInjector needs both providers. Each create call captures the
   * current field values, so this order cannot change.
   */
  private void initialize(final ChatGroupMembersComponentBuilder builder) {

    this.userProvider = new ChatGroupMembersUserProvider(builder.appComponent);

    this.presenter = SearchModelFactory.create(builder.groupMembersModule);

    this.presenterFactory =
        SearchPresenterFactory.create(builder.groupMembersModule, presenter);

    this.activityInjector =
        ChatGroupMembersActivity_MembersInjector.create(userProvider, presenterFactory);
  }

  @Override
  public void inject(final ChatGroupMembersActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /** A builder for the ChatGroupMembersComponent. */
  public static final class ChatGroupMembersComponentBuilder {
    private SearchModule2 groupMembersModule;

    private CurrentUserProvider appComponent;

    private ChatGroupMembersComponentBuilder() {}

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatGroupMembersComponentBuilder appComponent(final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** Sets the module for group members. */
    public ChatGroupMembersComponentBuilder groupMembersModule(
        final SearchModule2 groupMembersModule) {
      // Null fails fast with NullPointerException.
      this.groupMembersModule = Preconditions.checkNotNull(groupMembersModule);
      return this;
    }

    /**
     * groupMembersModule defaults to a new SearchModule2 and stays set on the builder, so
     * later build() calls share it. appComponent has no default, and its absence throws
     * IllegalStateException.
     */
    public ChatGroupMembersInjector build() {
      if (groupMembersModule == null) {
        this.groupMembersModule = new SearchModule2();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatGroupMembersComponent(this);
    }
  }

  private static class ChatGroupMembersUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatGroupMembersUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached: appComponent.get() runs on each get(), and null throws NullPointerException.
     */
    @Override
    public UserDO get() {
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
