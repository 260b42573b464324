/*
 * Dagger MembersInjector that fills the package-private fields of an AllBadgeTypesRepositoryImpl
 * from three Providers. The static create method wraps the constructor, and injectMembers reads
 * one value from each provider on every call.
 */
package com.ixvitix.ukee.badge.data.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.BadgeService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllBadgeTypesRepositoryImplFactory implements MembersInjector<AllBadgeTypesRepositoryImpl> {
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<BadgeService> badgeServiceProvider;
    private final Provider<UserDO> userProvider;

    public AllBadgeTypesRepositoryImplFactory(Provider<WebApiClient> webApiProvider, Provider<BadgeService> badgeServiceProvider, Provider<UserDO> userProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, when injectMembers calls get() on it.
        assert webApiProvider != null;
        this.webApiProvider = webApiProvider;
        assert badgeServiceProvider != null;
        this.badgeServiceProvider = badgeServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<AllBadgeTypesRepositoryImpl> create(Provider<WebApiClient> webApiProvider, Provider<BadgeService> badgeServiceProvider, Provider<UserDO> userProvider) {
        return new AllBadgeTypesRepositoryImplFactory(webApiProvider, badgeServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(AllBadgeTypesRepositoryImpl instance) {
        // A null target is rejected with NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() runs afresh for each injection, so whether two instances receive the same
            // object depends on how the providers are scoped.
            instance.webApi = this.webApiProvider.get();
            instance.badgeService = this.badgeServiceProvider.get();
            instance.user = this.userProvider.get();
        }
    }
}
