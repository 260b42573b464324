/*
 * Injects GroupUsersRepository's webApi and userService fields from two Providers as a Dagger
 * MembersInjector; create just calls the constructor.
 */
package com.ixvitix.ukee.chat.contract.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class GroupUsersRepositoryFactory implements MembersInjector<GroupUsersRepository> {

    private final Provider<WebApiClient> webApiProvider;
    private final Provider<UserService> userServiceProvider;

    public GroupUsersRepositoryFactory(Provider<WebApiClient> webApiProvider, Provider<UserService> userServiceProvider) {
        super();

        // This check is active only with assertions enabled; otherwise null is stored and fails at
        // injection.
        assert webApiProvider != null;

        this.webApiProvider = webApiProvider;
        assert userServiceProvider != null;

        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<GroupUsersRepository> create(Provider<WebApiClient> webApiProvider, Provider<UserService> userServiceProvider) {
        return new GroupUsersRepositoryFactory(webApiProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(GroupUsersRepository instance) {
        // Null targets are refused with a message before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Both providers are read fresh on each injection.
        instance.webApi = this.webApiProvider.get();
        instance.userService = this.userServiceProvider.get();
    }
}
