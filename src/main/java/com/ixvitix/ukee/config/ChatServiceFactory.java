/*
 * Supplies ChatService, slot 14 of ApiModule's shared client, by asking the module each time get()
 * runs. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.ChatService;

public final class ChatServiceFactory implements Factory<ChatService> {
  private final ApiModule module;

  public ChatServiceFactory(ApiModule module) {
    // The assert fires only with assertions enabled; otherwise a null module surfaces on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ChatService> create(ApiModule module) {
    return new ChatServiceFactory(module);
  }

  public ChatService provideChatService() {
    return Preconditions.checkNotNull(module.getChatService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatService get() {
    return provideChatService();
  }
}
