/*
 * Dagger MembersInjector for SignPhotoPresenterImpl. It keeps providers for webApi and
 * dynamicService, and injectMembers copies one value from each into the instance's fields. create
 * is a static factory equivalent to the constructor.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import com.ixvitix.ukee.api.service.DynamicService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SignPhotoPresenterMembersInjector implements MembersInjector<SignPhotoPresenterImpl> {
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<DynamicService> dynamicServiceProvider;

    public SignPhotoPresenterMembersInjector(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider) {
        // Enforced only when assertions are enabled. With assertions off, a null provider is
        // stored and fails at the first injection.
        assert webApiProvider != null;
        this.webApiProvider = webApiProvider;
        assert dynamicServiceProvider != null;
        this.dynamicServiceProvider = dynamicServiceProvider;
    }

    public static MembersInjector<SignPhotoPresenterImpl> create(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider) {
        return new SignPhotoPresenterMembersInjector(
                webApiProvider, dynamicServiceProvider);
    }

    @Override
    public void injectMembers(SignPhotoPresenterImpl instance) {
        // Null instances fail fast, before either provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.webApi = webApiProvider.get();
        instance.dynamicService = dynamicServiceProvider.get();
    }
}
