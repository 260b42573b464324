/*
 * Wires the current user and a group-list presenter factory into a ChatContactGroupListActivity.
 * The builder holds a GroupListModule, created by default when none is given, and a
 * CurrentUserProvider that must be supplied. Both go to initialize(), which builds the user
 * provider, then the GroupDataSource provider, then the presenter-factory provider fed by it, and
 * last the members injector that inject() delegates to.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.GroupDataSource;
import com.ixvitix.ukee.chat.presenter.GroupListPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatContactGroupListActivity;
import com.ixvitix.ukee.chat.view.impl.ChatGroupListMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatContactGroupListComponent implements ChatContactGroupListInjector {
  /**
   * Reads the user through ChatContactGroupListUserProvider rather than storing a UserDO, so each
   * injection sees the current value.
   */
  private Provider<UserDO> userProvider;

  private Provider<GroupDataSource> presenter;

  private Provider<PresenterProvider<GroupListPresenterContract>> presenterFactory;

  private MembersInjector<ChatContactGroupListActivity> activityInjector;

  private ChatContactGroupListComponent(final ChatContactGroupListComponentBuilder builder) {
    // Takes effect only with assertions enabled; the single caller, build(), always passes a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static ChatContactGroupListComponentBuilder builder() {
    return new ChatContactGroupListComponentBuilder();
  }

  private void initialize(final ChatContactGroupListComponentBuilder builder) {

    this.userProvider = new ChatContactGroupListUserProvider(builder.appComponent);

    // presenter and presenterFactory both come from the same groupListModule instance held by the
    // builder.
    this.presenter = GroupListModelFactory.create(builder.groupListModule);

    // Depends on presenter being assigned above, because Java passes the field's value at this
    // moment, not a later one.
    this.presenterFactory =
        GroupListPresenterFactory.create(builder.groupListModule, presenter);

    // Must run last, since it captures userProvider and presenterFactory as already assigned.
    this.activityInjector =
        ChatGroupListMembersInjector.create(userProvider, presenterFactory);
  }

  @Override
  public void inject(final ChatContactGroupListActivity ChatContactGroupListActivity) {
    activityInjector.injectMembers(ChatContactGroupListActivity);
  }

  /** A builder for the ChatContactGroupListComponent. */
  public static final class ChatContactGroupListComponentBuilder {
    private GroupListModule groupListModule;

    private CurrentUserProvider appComponent;

    private ChatContactGroupListComponentBuilder() {}

    public ChatContactGroupListInjector build() {
      // A default GroupListModule is created once and kept on the builder, so repeated build()
      // calls reuse it.
      if (groupListModule == null) {
        this.groupListModule = new GroupListModule();
      }
      // CurrentUserProvider has no default, so build() throws IllegalStateException until
      // appComponent() has been called.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatContactGroupListComponent(this);
    }

    /** Sets the module for group list. */
    public ChatContactGroupListComponentBuilder groupListModule(
        final GroupListModule groupListModule) {
      // checkNotNull throws NullPointerException on null, so this field can only be null if the
      // setter was never called.
      this.groupListModule = Preconditions.checkNotNull(groupListModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatContactGroupListComponentBuilder appComponent(
        final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ChatContactGroupListUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatContactGroupListUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching: appComponent.get() runs on each get(), and a null user fails fast with
     * NullPointerException.
     */
    @Override
    public UserDO get() {
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
