/*
 * Fills a ChatSession with the current user and three network services: a WebApiClient, a
 * UserService and a ChatService. The builder holds an ApiModule, defaulted when absent, and a
 * required CurrentUserProvider. initialize() builds the user provider and the three service
 * providers from that one module, then gives all four to the members injector behind inject(). The
 * providers are created once per component, and every injected session shares them.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.impl.ChatSession;
import com.ixvitix.ukee.chat.contract.impl.ChatSessionFactory;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.ChatServiceFactory;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatServiceComponent implements ChatMessageInjector {
  /**
   * Wraps the CurrentUserProvider, so the user is read afresh on each get().
   */
  private Provider<UserDO> userProvider;

  private Provider<WebApiClient> webApi;

  private Provider<UserService> userService;

  private Provider<ChatService> chatService;

  private MembersInjector<ChatSession> injector;

  private ChatServiceComponent(final ChatServiceComponentBuilder builder) {
    // Checked only when assertions are enabled; build() is the one caller.
    assert builder != null;
    initialize(builder);
  }

  public static ChatServiceComponentBuilder builder() {
    return new ChatServiceComponentBuilder();
  }

  private void initialize(final ChatServiceComponentBuilder builder) {

    this.userProvider = new ChatServiceUserProvider(builder.appComponent);

    // The three service providers all come from the same networkModule held by the builder.
    this.webApi = WebApiClientFactory.create(builder.networkModule);

    this.userService = UserServiceFactory.create(builder.networkModule);

    this.chatService = ChatServiceFactory.create(builder.networkModule);

    // Must come after the four assignments above, since it receives their current values; the
    // argument order is user, web client, user service, chat service.
    this.injector =
        ChatSessionFactory.create(userProvider, webApi, userService, chatService);
  }

  @Override
  public void inject(final ChatSession chatSession) {
    injector.injectMembers(chatSession);
  }

  /** A builder for the ChatServiceComponent. */
  public static final class ChatServiceComponentBuilder {
    private ApiModule networkModule;

    private CurrentUserProvider appComponent;

    private ChatServiceComponentBuilder() {}

    /** Sets the module for network. */
    public ChatServiceComponentBuilder apiModule(final ApiModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatServiceComponentBuilder appComponent(final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatMessageInjector build() {
      // The default ApiModule stays on this builder, so a later build() shares it.
      if (networkModule == null) {
        this.networkModule = new ApiModule();
      }
      // The user source has no default, so build() throws IllegalStateException when
      // appComponent() was never called.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatServiceComponent(this);
    }
  }

  private static class ChatServiceUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatServiceUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // No caching: appComponent.get() runs on every request, and a null user throws
      // NullPointerException with the message below.
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
