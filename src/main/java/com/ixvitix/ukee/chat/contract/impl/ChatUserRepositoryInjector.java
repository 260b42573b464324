/*
 * Members injector for ChatUserRepository. It keeps one provider per dependency. On injectMembers
 * it reads a value from each provider and writes it into the repository's package-private fields.
 * The static create is a factory over the same constructor.
 */
package com.ixvitix.ukee.chat.contract.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class ChatUserRepositoryInjector implements MembersInjector<ChatUserRepository> {

    private final Provider<WebApiClient> httpClientProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ChatService> chatServiceProvider;


    public ChatUserRepositoryInjector(Provider<WebApiClient> httpClientProvider, Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        // The asserts run only when assertions are enabled. Otherwise a null provider is stored,
        // and the failure appears only when injectMembers calls get on it.
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert chatServiceProvider != null;
        this.chatServiceProvider = chatServiceProvider;
    }

    public static MembersInjector<ChatUserRepository> create(Provider<WebApiClient> httpClientProvider, Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        return new ChatUserRepositoryInjector(httpClientProvider, userServiceProvider, chatServiceProvider);
    }

    @Override
    public void injectMembers(ChatUserRepository instance) {
        // A null target fails at once, before any provider is read, so no provider is touched for
        // a missing instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.httpClient = httpClientProvider.get();
            instance.userService = userServiceProvider.get();
            instance.chatService = chatServiceProvider.get();
        }
    }
}
