/*
 * Fills a GroupRepository with network services: a WebApiClient, a UserService and a ChatService.
 * All three providers are created from one ApiModule held by the builder, which is defaulted when
 * none is set. The members injector takes all three and does the work of inject(). build() also
 * insists on a CurrentUserProvider before it constructs the component.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.impl.GroupRepository;
import com.ixvitix.ukee.chat.contract.impl.GroupRepositoryFactory;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.ChatServiceFactory;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatPresenterComponent implements ConversationInjector {
  /**
   * The three service providers share the builder's ApiModule, so they draw on the same module
   * instance.
   */
  private Provider<WebApiClient> webApi;

  private Provider<UserService> userService;

  private Provider<ChatService> chatService;

  private MembersInjector<GroupRepository> injector;

  private ChatPresenterComponent(final ChatPresenterComponentBuilder builder) {
    // Checked only when assertions are on; build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static ChatPresenterComponentBuilder builder() {
    return new ChatPresenterComponentBuilder();
  }

  private void initialize(final ChatPresenterComponentBuilder builder) {
    this.webApi = WebApiClientFactory.create(builder.networkModule);
    this.userService = UserServiceFactory.create(builder.networkModule);
    this.chatService = ChatServiceFactory.create(builder.networkModule);
    // Must follow the three assignments above, because it receives the provider fields as they
    // stand now.
    this.injector = GroupRepositoryFactory.create(webApi, userService, chatService);
  }

  @Override
  public void inject(final GroupRepository groupRepository) {
    injector.injectMembers(groupRepository);
  }

  /** A builder for the ChatPresenterComponent. */
  public static final class ChatPresenterComponentBuilder {
    private ApiModule networkModule;

    /**
     * Has no default and must be set before build(); otherwise build() throws
     * IllegalStateException.
     */
    private CurrentUserProvider appComponent;

    private ChatPresenterComponentBuilder() {}

    /** Sets the module for network. */
    public ChatPresenterComponentBuilder apiModule(final ApiModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatPresenterComponentBuilder appComponent(final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConversationInjector build() {
      // The default ApiModule stays on the builder, so a repeated build() reuses it.
      if (networkModule == null) {
        this.networkModule = new ApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatPresenterComponent(this);
    }
  }
}
