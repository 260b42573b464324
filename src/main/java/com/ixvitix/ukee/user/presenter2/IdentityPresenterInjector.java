/*
 * Dagger members injector that fills IdentityPresenter's package-visible uploadManager and user
 * fields from two providers. It asks each provider for a value again on every injectMembers call.
 */
package com.ixvitix.ukee.user.presenter2;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.api.model.UserDO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityPresenterInjector implements MembersInjector<IdentityPresenter> {
    private final Provider<UploadManager> uploadManagerProvider;
    private final Provider<UserDO> userProvider;

    public IdentityPresenterInjector(Provider<UploadManager> uploadManagerProvider,
                                   Provider<UserDO> userProvider) {
        // These asserts run only when the JVM has assertions enabled. Without them a null provider
        // is stored and fails later, at get().
        assert uploadManagerProvider != null;
        this.uploadManagerProvider = uploadManagerProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<IdentityPresenter> create(Provider<UploadManager> uploadManagerProvider,
                                                            Provider<UserDO> userProvider) {
        return new IdentityPresenterInjector(uploadManagerProvider, userProvider);
    }

    @Override
    public void injectMembers(IdentityPresenter instance) {
        // A null target is rejected up front with a descriptive NullPointerException, before
        // either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.uploadManager = uploadManagerProvider.get();
        instance.user = userProvider.get();
    }
}
