/*
 * Wires the current user and a classroom presenter factory into a ChatChatActivity. The builder
 * takes a ChatModule, which defaults to a new one, and a required CurrentUserProvider. build()
 * passes the builder to the private constructor, whose initialize() creates providers in a chain:
 * user, ClassroomDataSource, the presenter factory built on that data source, and last the members
 * injector. Every inject() call reuses those providers.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ClassroomDataSource;
import com.ixvitix.ukee.chat.presenter.ClassroomPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatActivityMembersInjector;
import com.ixvitix.ukee.chat.view.impl.ChatChatActivity;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatChatActivityComponent implements ChatActivityInjector {
  /**
   * Holds a ChatChatActivityUserProvider, so each get() asks the CurrentUserProvider again instead
   * of keeping a user.
   */
  private Provider<UserDO> userProvider;

  private Provider<ClassroomDataSource> presenter;

  private Provider<PresenterProvider<ClassroomPresenterContract>> presenterFactory;

  private MembersInjector<ChatChatActivity> activityInjector;

  private ChatChatActivityComponent(final ChatChatActivityComponentBuilder builder) {
    // This check runs only when assertions are enabled; build() is the one caller, and it passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static ChatChatActivityComponentBuilder builder() {
    return new ChatChatActivityComponentBuilder();
  }

  private void initialize(final ChatChatActivityComponentBuilder builder) {

    this.userProvider = new ChatChatActivityUserProvider(builder.appComponent);
    this.presenter = ChatModelFactory.create(builder.chatModule);

    // Receives the presenter field assigned just above; if this ran first, Java would pass the
    // field's current null value.
    this.presenterFactory =
        ChatModelWrapperFactory.create(builder.chatModule, presenter);

    // Takes both provider fields as they stand now, so it must stay after all three assignments
    // above.
    this.activityInjector =
        ChatActivityMembersInjector.create(userProvider, presenterFactory);
  }

  @Override
  public void inject(final ChatChatActivity ChatChatActivity) {
    activityInjector.injectMembers(ChatChatActivity);
  }

  /** A builder for the ChatChatActivityComponent. */
  public static final class ChatChatActivityComponentBuilder {
    private ChatModule chatModule;

    private CurrentUserProvider appComponent;

    private ChatChatActivityComponentBuilder() {}

    public ChatActivityInjector build() {
      // The default module stays stored on this builder, so a later build() shares the same
      // ChatModule instance.
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatChatActivityComponent(this);
    }

    /** Sets the module for ChatChatActivity. */
    public ChatChatActivityComponentBuilder chatModule(final ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatChatActivityComponentBuilder appComponent(final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ChatChatActivityUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatChatActivityUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Nothing is cached: appComponent.get() runs on every request, and a null user throws
      // NullPointerException with the message below.
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
