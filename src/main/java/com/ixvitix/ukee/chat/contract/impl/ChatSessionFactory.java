/*
 * Fills a ChatSession's four package-private fields from four Providers, in the form a Dagger
 * MembersInjector takes. create wraps the constructor. injectMembers takes one value from each
 * provider and assigns it, so every provider must be able to supply a value when injection runs.
 */
package com.ixvitix.ukee.chat.contract.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class ChatSessionFactory implements MembersInjector<ChatSession> {

    private final Provider<UserDO> userProvider;
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ChatService> chatServiceProvider;

    public ChatSessionFactory(Provider<UserDO> userProvider, Provider<WebApiClient> webApiProvider, Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        super();

        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and throws a NullPointerException later at get().
        assert userProvider != null;

        this.userProvider = userProvider;
        assert webApiProvider != null;

        this.webApiProvider = webApiProvider;
        assert userServiceProvider != null;

        this.userServiceProvider = userServiceProvider;
        assert chatServiceProvider != null;

        this.chatServiceProvider = chatServiceProvider;
    }

    public static MembersInjector<ChatSession> create(Provider<UserDO> userProvider, Provider<WebApiClient> webApiProvider, Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        return new ChatSessionFactory(userProvider, webApiProvider, userServiceProvider, chatServiceProvider);
    }

    @Override
    public void injectMembers(ChatSession instance) {
        // Rejecting null up front gives a clear message instead of a NullPointerException on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each get() is a fresh request to its provider, and the provider's scoping decides
        // whether instances are shared.
        instance.user = this.userProvider.get();
        instance.webApi = this.webApiProvider.get();
        instance.userService = this.userServiceProvider.get();
        instance.chatService = this.chatServiceProvider.get();
    }
}
