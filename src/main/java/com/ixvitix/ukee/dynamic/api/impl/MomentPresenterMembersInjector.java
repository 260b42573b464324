/*
 * Dagger MembersInjector for MomentPresenterImpl. It holds one Provider per @Inject field, and
 * injectMembers writes a value from each provider into the matching package-private field. create
 * is a static factory equivalent to the constructor.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MomentPresenterMembersInjector implements MembersInjector<MomentPresenterImpl> {
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<DynamicService> dynamicServiceProvider;
    private final Provider<ShareService> shareServiceProvider;
    private final Provider<UserDO> userProvider;

    public MomentPresenterMembersInjector(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider,
            Provider<ShareService> shareServiceProvider,
            Provider<UserDO> userProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is stored and fails later at get().
        assert webApiProvider != null;
        this.webApiProvider = webApiProvider;
        assert dynamicServiceProvider != null;
        this.dynamicServiceProvider = dynamicServiceProvider;
        assert shareServiceProvider != null;
        this.shareServiceProvider = shareServiceProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<MomentPresenterImpl> create(
            Provider<WebApiClient> webApiProvider,
            Provider<DynamicService> dynamicServiceProvider,
            Provider<ShareService> shareServiceProvider,
            Provider<UserDO> userProvider) {
        return new MomentPresenterMembersInjector(
                webApiProvider, dynamicServiceProvider, shareServiceProvider, userProvider);
    }

    @Override
    public void injectMembers(MomentPresenterImpl instance) {
        // A null instance is rejected before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per provider per injection, in field order: webApi, dynamicService,
        // shareService, then user.
        instance.webApi = webApiProvider.get();
        instance.dynamicService = dynamicServiceProvider.get();
        instance.shareService = shareServiceProvider.get();
        instance.user = userProvider.get();
    }
}
