/*
 * Dagger MembersInjector that assigns webApi and badgeService on a BadgeRepositoryImpl from two
 * Providers; the static create method builds it.
 */
package com.ixvitix.ukee.badge.data.impl;

import com.ixvitix.ukee.api.service.BadgeService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BadgeRepositoryImplFactory implements MembersInjector<BadgeRepositoryImpl> {
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<BadgeService> badgeServiceProvider;

    public BadgeRepositoryImplFactory(Provider<WebApiClient> webApiProvider, Provider<BadgeService> badgeServiceProvider) {
        // assert takes effect only when assertions are enabled, so a null provider may instead
        // show up as a NullPointerException inside injectMembers.
        assert webApiProvider != null;
        this.webApiProvider = webApiProvider;
        assert badgeServiceProvider != null;
        this.badgeServiceProvider = badgeServiceProvider;
    }

    public static MembersInjector<BadgeRepositoryImpl> create(Provider<WebApiClient> webApiProvider, Provider<BadgeService> badgeServiceProvider) {
        return new BadgeRepositoryImplFactory(webApiProvider, badgeServiceProvider);
    }

    @Override
    public void injectMembers(BadgeRepositoryImpl instance) {
        // A null target throws before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.webApi = this.webApiProvider.get();
            instance.badgeService = this.badgeServiceProvider.get();
        }
    }
}
