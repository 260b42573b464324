package com.ixvitix.ukee.classroom.presenter2;

import com.duoniu.uploadmanager.a.b_2;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CoverUploadPresenterInjector implements
        MembersInjector<CoverUploadPresenterImpl> {

    private final Provider<b_2> uploadManagerProvider;

    public CoverUploadPresenterInjector(Provider<b_2> uploadManagerProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // at get().
        assert uploadManagerProvider != null;
        this.uploadManagerProvider = uploadManagerProvider;
    }

    public static MembersInjector<CoverUploadPresenterImpl> create(
            Provider<b_2> uploadManagerProvider) {
        return new CoverUploadPresenterInjector(uploadManagerProvider);
    }

    @Override
    public void injectMembers(CoverUploadPresenterImpl instance) {
        // Fails fast on a null instance instead of skipping injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get() is called on every injection; the provider decides whether the instance
        // is shared.
        instance.uploadManager = uploadManagerProvider.get();
    }
}
