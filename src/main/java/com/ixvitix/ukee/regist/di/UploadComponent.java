/*
 * Injects an UploadManager into a UserInfoPresenterImpl. The builder takes an UploadManagerHolder
 * or creates a new one. initialize() turns it into an UploadManager provider through
 * UploadManagerFactory. It wraps that provider in UserInfoPresenterMembersInjector, which inject()
 * applies to the presenter passed in.
 */
package com.ixvitix.ukee.regist.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.regist.presenter.impl.UserInfoPresenterImpl;
import com.ixvitix.ukee.regist.presenter.impl.UserInfoPresenterMembersInjector;

import javax.inject.Provider;

public final class UploadComponent implements UploadInjector {
    private Provider<UploadManager> uploadManagerProvider;

    private MembersInjector<UserInfoPresenterImpl> uploadPresenterProvider;

    private UploadComponent(UploadComponentBuilder builder) {
        // The assert runs only when assertions are enabled. build() is the only caller.
        assert builder != null;
        initialize(builder);
    }

    public static UploadComponentBuilder builder() {
        return new UploadComponentBuilder();
    }

    private void initialize(final UploadComponentBuilder builder) {
        this.uploadManagerProvider = UploadManagerFactory.create(builder.uploadModule);

        this.uploadPresenterProvider = UserInfoPresenterMembersInjector.create(uploadManagerProvider);
    }

    @Override
    public void inject(UserInfoPresenterImpl presenter) {
        uploadPresenterProvider.injectMembers(presenter);
    }

    public static final class UploadComponentBuilder {
        private UploadManagerHolder uploadModule;

        private UploadComponentBuilder() {
        }

        /**
         * Rejects null right away and returns the builder for chaining.
         */
        public UploadComponentBuilder setUploadModule(UploadManagerHolder uploadModule) {
            this.uploadModule = Preconditions.checkNotNull(uploadModule);
            return this;
        }

        /**
         * A missing holder is replaced by a new UploadManagerHolder, so build() never fails for
         * lack of input.
         */
        public UploadInjector build() {
            if (uploadModule == null) {
                this.uploadModule = new UploadManagerHolder();
            }
            return new UploadComponent(this);
        }
    }
}
