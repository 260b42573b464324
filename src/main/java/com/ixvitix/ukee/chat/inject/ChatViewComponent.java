/*
 * Wires a chat presenter factory and the current user into a ConversationListFragment. The builder
 * holds a ProfileModule, defaulted when missing, and a required CurrentUserProvider. initialize()
 * makes a ChatHandler provider from the module, builds the presenter-factory provider from it,
 * wraps the user source, and then builds the members injector that inject() uses.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ChatHandler;
import com.ixvitix.ukee.chat.presenter.ChatPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatViewMembersInjector;
import com.ixvitix.ukee.chat.view.impl.ConversationListFragment;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatViewComponent implements ChatViewInjector {
  /**
   * Built from the builder's ProfileModule and given to ProfilePresenterFactory, so it must be
   * assigned first.
   */
  private Provider<ChatHandler> presenter;

  private Provider<PresenterProvider<ChatPresenterContract>> presenterFactory;

  private Provider<UserDO> userProvider;

  private MembersInjector<ConversationListFragment> injector;

  private ChatViewComponent(final ChatViewComponentBuilder builder) {
    assert builder != null;
    // Runs only when assertions are on; build() always supplies the builder.
    initialize(builder);
  }

  public static ChatViewComponentBuilder builder() {
    return new ChatViewComponentBuilder();
  }

  private void initialize(final ChatViewComponentBuilder builder) {

    // The same settingModule instance also goes into the presenter factory on the next statement.
    this.presenter = ProfileModelFactory.create(builder.settingModule);

    this.presenterFactory =
        ProfilePresenterFactory.create(builder.settingModule, presenter);

    // Unlike the other components, the user provider is made after the presenter factory here; it
    // only has to exist before the injector is created.
    this.userProvider = new ChatViewUserProvider(builder.appComponent);

    // The arguments are presenterFactory first and then userProvider; both must already be
    // assigned, because their current values are passed.
    this.injector =
        ChatViewMembersInjector.create(presenterFactory, userProvider);
  }

  @Override
  public void inject(final ConversationListFragment conversationListFragment) {
    injector.injectMembers(conversationListFragment);
  }

  /** A builder for the ChatViewComponent. */
  public static final class ChatViewComponentBuilder {
    private ProfileModule settingModule;

    private CurrentUserProvider appComponent;

    private ChatViewComponentBuilder() {}

    public ChatViewInjector build() {
      // The default ProfileModule is kept on the builder, so later build() calls share it.
      if (settingModule == null) {
        this.settingModule = new ProfileModule();
      }
      // No default exists for the user source, so build() throws IllegalStateException until
      // appComponent() is set.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatViewComponent(this);
    }

    /** Sets the module for setting. */
    public ChatViewComponentBuilder settingModule(final ProfileModule settingModule) {
      // checkNotNull rejects null with NullPointerException, so the default in build() applies
      // only when this setter is unused.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatViewComponentBuilder appComponent(final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ChatViewUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatViewUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.get() on every get(). A null user throws NullPointerException.
     */
    @Override
    public UserDO get() {
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
