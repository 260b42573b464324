/*
 * Dagger members injector for CoverUploadPresenterImpl: it holds a Provider of UploadManager and,
 * on each injectMembers call, sets the presenter's package-private uploadManager field to a value
 * obtained from it.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.duoniu.uploadmanager.core.UploadManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CoverUploadPresenterInjector implements
        MembersInjector<CoverUploadPresenterImpl> {

    private final Provider<UploadManager> uploadManagerProvider;

    public CoverUploadPresenterInjector(Provider<UploadManager> uploadManagerProvider) {
        // The assert runs only with JVM assertions enabled; otherwise a null provider is stored
        // and fails with NullPointerException at injection.
        assert uploadManagerProvider != null;
        this.uploadManagerProvider = uploadManagerProvider;
    }

    public static MembersInjector<CoverUploadPresenterImpl> create(
            Provider<UploadManager> uploadManagerProvider) {
        return new CoverUploadPresenterInjector(uploadManagerProvider);
    }

    @Override
    public void injectMembers(CoverUploadPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.uploadManager = uploadManagerProvider.get();
    }
}
