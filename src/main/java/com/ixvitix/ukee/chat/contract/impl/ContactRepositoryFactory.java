/*
 * Injects a ContactRepository's webApi, user and userService fields from three Providers as a
 * Dagger MembersInjector; create simply constructs one.
 */
package com.ixvitix.ukee.chat.contract.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class ContactRepositoryFactory implements MembersInjector<ContactRepository> {

    private final Provider<WebApiClient> webApiProvider;
    private final Provider<UserDO> userProvider;
    private final Provider<UserService> userServiceProvider;

    public ContactRepositoryFactory(Provider<WebApiClient> webApiProvider, Provider<UserDO> userProvider, Provider<UserService> userServiceProvider) {
        super();

        // These null checks apply only when assertions are enabled at run time.
        assert webApiProvider != null;

        this.webApiProvider = webApiProvider;
        assert userProvider != null;

        this.userProvider = userProvider;
        assert userServiceProvider != null;

        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<ContactRepository> create(Provider<WebApiClient> webApiProvider, Provider<UserDO> userProvider, Provider<UserService> userServiceProvider) {
        return new ContactRepositoryFactory(webApiProvider, userProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(ContactRepository instance) {
        // Refuses a null target with an explicit message instead of failing on the first
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The providers are read here rather than in the constructor, so each injection gets
        // whatever value they supply at that moment.
        instance.webApi = this.webApiProvider.get();
        instance.user = this.userProvider.get();
        instance.userService = this.userServiceProvider.get();
    }
}
