/*
 * Builds an injector over a WebApiClient provider and a UserService provider, and on each
 * injectMembers call sets the client and userService fields of the given UserLoginModelImpl.
 * create is the only way to get one, since the constructor is private. Each call asks both
 * providers again, client first, so whether instances share values depends on the providers.
 */
package com.ixvitix.ukee.login.model.impl;

import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserLoginModelInjector implements MembersInjector<UserLoginModelImpl> {
    private final Provider<WebApiClient> clientProvider;
    private final Provider<UserService> userServiceProvider;

    private UserLoginModelInjector(Provider<WebApiClient> clientProvider, Provider<UserService> userServiceProvider) {
        this.clientProvider = clientProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<UserLoginModelImpl> create(Provider<WebApiClient> clientProvider,
                                                             Provider<UserService> userServiceProvider) {
        return new UserLoginModelInjector(clientProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(UserLoginModelImpl instance) {
        instance.client = clientProvider.get();
        instance.userService = userServiceProvider.get();
    }
}
