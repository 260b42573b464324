/*
 * Injects ContactGroupRepository's four fields (web API client, user, user service, chat service)
 * from matching Providers, in the Dagger MembersInjector style. create is a static alias for the
 * constructor, and injectMembers does the assignment once per target.
 */
package com.ixvitix.ukee.chat.contract.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class ContactGroupRepositoryFactory implements MembersInjector<ContactGroupRepository> {

    private final Provider<WebApiClient> webApiProvider;
    private final Provider<UserDO> userProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ChatService> chatServiceProvider;

    public ContactGroupRepositoryFactory(Provider<WebApiClient> webApiProvider, Provider<UserDO> userProvider,
                                         Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        super();

        // These are checked only with assertions on; otherwise a null provider shows up as a
        // NullPointerException inside injectMembers.
        assert webApiProvider != null;

        this.webApiProvider = webApiProvider;
        assert userProvider != null;

        this.userProvider = userProvider;
        assert userServiceProvider != null;

        this.userServiceProvider = userServiceProvider;
        assert chatServiceProvider != null;

        this.chatServiceProvider = chatServiceProvider;
    }

    public static MembersInjector<ContactGroupRepository> create(Provider<WebApiClient> webApiProvider, Provider<UserDO> userProvider, Provider<UserService> userServiceProvider, Provider<ChatService> chatServiceProvider) {
        return new ContactGroupRepositoryFactory(webApiProvider, userProvider, userServiceProvider, chatServiceProvider);
    }

    @Override
    public void injectMembers(ContactGroupRepository instance) {
        // Null targets fail fast with a message before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each provider is queried at injection time, not at construction, so a provider whose
        // value changes over time yields the value current at that moment.
        instance.webApi = this.webApiProvider.get();
        instance.user = this.userProvider.get();
        instance.userService = this.userServiceProvider.get();
        instance.chatService = this.chatServiceProvider.get();
    }
}
