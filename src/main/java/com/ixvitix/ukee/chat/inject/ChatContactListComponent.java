/*
 * Wires the current user and a member-list presenter factory into a ChatContactListActivity. A
 * builder gathers a ContactListModule, defaulted when missing, and a required CurrentUserProvider.
 * build() then hands it to initialize(), which creates, in order, the user provider, the
 * ContactDataSource provider, the presenter-factory provider built from that data source, and the
 * members injector. inject() simply hands each activity to that injector.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ContactDataSource;
import com.ixvitix.ukee.chat.presenter.MemberListPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatContactListActivity;
import com.ixvitix.ukee.chat.view.impl.ContactListMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatContactListComponent implements ChatContactListInjector {
  /**
   * Backed by ChatContactListUserProvider, which looks the user up again on every get().
   */
  private Provider<UserDO> userProvider;

  private Provider<ContactDataSource> presenter;

  private Provider<PresenterProvider<MemberListPresenterContract>> presenterFactory;

  private MembersInjector<ChatContactListActivity> activityInjector;

  private ChatContactListComponent(final ChatContactListComponentBuilder builder) {
    // Enforced only when assertions are enabled; build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static ChatContactListComponentBuilder builder() {
    return new ChatContactListComponentBuilder();
  }

  private void initialize(final ChatContactListComponentBuilder builder) {

    this.userProvider = new ChatContactListUserProvider(builder.appComponent);

    // The module comes from the builder, so ContactListModelFactory and
    // ContactListPresenterFactory work on one shared instance.
    this.presenter = ContactListModelFactory.create(builder.contactListModule);

    // Needs presenter already assigned; moving this line up would hand the factory a null
    // provider.
    this.presenterFactory =
        ContactListPresenterFactory.create(builder.contactListModule, presenter);

    // Receives both providers as they are now, so it has to follow every assignment above.
    this.activityInjector =
        ContactListMembersInjector.create(userProvider, presenterFactory);
  }

  @Override
  public void inject(final ChatContactListActivity ChatContactListActivity) {
    activityInjector.injectMembers(ChatContactListActivity);
  }

  /** A builder for the ChatContactListComponent. */
  public static final class ChatContactListComponentBuilder {
    private ContactListModule contactListModule;

    private CurrentUserProvider appComponent;

    private ChatContactListComponentBuilder() {}

    public ChatContactListInjector build() {
      // The default module is stored on the builder, so every later build() from this builder uses
      // the same instance.
      if (contactListModule == null) {
        this.contactListModule = new ContactListModule();
      }
      // No default exists for the user source: without appComponent() this throws
      // IllegalStateException naming CurrentUserProvider.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatContactListComponent(this);
    }

    /** Sets the module for contact list. */
    public ChatContactListComponentBuilder contactListModule(
        final ContactListModule contactListModule) {
      this.contactListModule = Preconditions.checkNotNull(contactListModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatContactListComponentBuilder appComponent(
        final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ChatContactListUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatContactListUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Not cached: appComponent.get() runs on each call, and a null user throws
      // NullPointerException carrying the message below.
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
