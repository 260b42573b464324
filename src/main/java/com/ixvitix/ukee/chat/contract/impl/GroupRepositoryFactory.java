/*
 * Injects GroupRepository's webApi, userService and chatService fields from three Providers,
 * following Dagger's MembersInjector contract; create is a static shortcut to the constructor.
 */
package com.ixvitix.ukee.chat.contract.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class GroupRepositoryFactory implements MembersInjector<GroupRepository> {

    private final Provider<WebApiClient> webApiProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ChatService> chatServiceProvider;

    public GroupRepositoryFactory(Provider<WebApiClient> webApiProvider, Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        super();

        // These assertions guard against null providers only when assertions are enabled; without
        // them the failure appears later at get().
        assert webApiProvider != null;

        this.webApiProvider = webApiProvider;
        assert userServiceProvider != null;

        this.userServiceProvider = userServiceProvider;
        assert chatServiceProvider != null;

        this.chatServiceProvider = chatServiceProvider;
    }

    public static MembersInjector<GroupRepository> create(Provider<WebApiClient> webApiProvider, Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        return new GroupRepositoryFactory(webApiProvider, userServiceProvider, chatServiceProvider);
    }

    @Override
    public void injectMembers(GroupRepository instance) {
        // A null target is rejected with a message before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each provider is asked once per injected repository; whether values are shared depends
        // on the provider.
        instance.webApi = this.webApiProvider.get();
        instance.userService = this.userServiceProvider.get();
        instance.chatService = this.chatServiceProvider.get();
    }
}
