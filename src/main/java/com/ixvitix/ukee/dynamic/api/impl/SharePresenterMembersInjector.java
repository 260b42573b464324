/*
 * Dagger MembersInjector for SharePresenterImpl. It stores a Provider for each of webApi,
 * shareService and classroomService, and injectMembers writes one value from each into the
 * instance's package-private fields. create is a static factory equivalent to the constructor.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SharePresenterMembersInjector implements MembersInjector<SharePresenterImpl> {
    private final Provider<WebApiClient> webApiProvider;
    private final Provider<ShareService> shareServiceProvider;
    private final Provider<ClassroomService> classroomServiceProvider;

    public SharePresenterMembersInjector(
            Provider<WebApiClient> webApiProvider,
            Provider<ShareService> shareServiceProvider,
            Provider<ClassroomService> classroomServiceProvider) {
        // Checked only when Java assertions are enabled. Otherwise a null provider is kept and
        // fails on the first injectMembers call.
        assert webApiProvider != null;
        this.webApiProvider = webApiProvider;
        assert shareServiceProvider != null;
        this.shareServiceProvider = shareServiceProvider;
        assert classroomServiceProvider != null;
        this.classroomServiceProvider = classroomServiceProvider;
    }

    public static MembersInjector<SharePresenterImpl> create(
            Provider<WebApiClient> webApiProvider,
            Provider<ShareService> shareServiceProvider,
            Provider<ClassroomService> classroomServiceProvider) {
        return new SharePresenterMembersInjector(
                webApiProvider, shareServiceProvider, classroomServiceProvider);
    }

    @Override
    public void injectMembers(SharePresenterImpl instance) {
        // A null target gets a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() runs once per injection, so injecting two instances asks each
        // provider twice.
        instance.webApi = webApiProvider.get();
        instance.shareService = shareServiceProvider.get();
        instance.classroomService = classroomServiceProvider.get();
    }
}
