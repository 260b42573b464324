/*
 * Dagger MembersInjector that assigns user and uploadManager on a BadgeSharePresenterImpl from two
 * Providers; the static create method builds one from those providers.
 */
package com.ixvitix.ukee.badge.presenter.impl;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.api.model.UserDO;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BadgeSharePresenterImplFactory implements MembersInjector<BadgeSharePresenterImpl> {
    private final Provider<UserDO> userProvider;
    private final Provider<UploadManager> uploadManagerProvider;

    public BadgeSharePresenterImplFactory(Provider<UserDO> userProvider, Provider<UploadManager> uploadManagerProvider) {
        // These asserts reject null providers only when assertions are enabled.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert uploadManagerProvider != null;
        this.uploadManagerProvider = uploadManagerProvider;
    }

    public static MembersInjector<BadgeSharePresenterImpl> create(Provider<UserDO> userProvider, Provider<UploadManager> uploadManagerProvider) {
        return new BadgeSharePresenterImplFactory(userProvider, uploadManagerProvider);
    }

    @Override
    public void injectMembers(BadgeSharePresenterImpl instance) {
        // A null target throws NullPointerException; otherwise each provider is read once per
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.user = this.userProvider.get();
            instance.uploadManager = this.uploadManagerProvider.get();
        }
    }
}
