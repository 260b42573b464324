/*
 * MembersInjector for ClassroomUploadPresenter, holding one provider for each injected field.
 * injectMembers writes the UploadManager and the UserDO that the providers return into the
 * presenter's package-visible fields.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.api.model.UserDO;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClassroomUploadPresenter_MembersInjector implements MembersInjector<ClassroomUploadPresenter> {
    private final Provider<UploadManager> uploaderProvider;

    private final Provider<UserDO> userProvider;

    public ClassroomUploadPresenter_MembersInjector(Provider<UploadManager> uploaderProvider, Provider<UserDO> userProvider) {
        assert uploaderProvider != null;
        this.uploaderProvider = uploaderProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<ClassroomUploadPresenter> create(
            Provider<UploadManager> uploaderProvider, Provider<UserDO> userProvider) {
        return new ClassroomUploadPresenter_MembersInjector(uploaderProvider, userProvider);
    }

    @Override
    public void injectMembers(ClassroomUploadPresenter instance) {
        // A null instance is rejected with an explicit exception before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Direct field assignment needs package access, which this class has by sharing the
            // presenter's package.
            instance.uploader = uploaderProvider.get();
            instance.user = userProvider.get();
        }
    }
}
