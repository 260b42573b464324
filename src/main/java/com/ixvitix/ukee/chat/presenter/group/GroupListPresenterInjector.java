/*
 * Members injector that sets GroupListPresenter.groupManagerUploader from a provider. create is a
 * static factory over the constructor. injectMembers throws NullPointerException for a null
 * presenter instead of skipping it.
 */
package com.ixvitix.ukee.chat.presenter.group;

import dagger.MembersInjector;

import com.duoniu.uploadmanager.core.UploadManager;

import javax.inject.Provider;

public final class GroupListPresenterInjector implements MembersInjector<GroupListPresenter> {


    private final Provider<UploadManager> groupManagerUploaderProvider;

    public GroupListPresenterInjector(Provider<UploadManager> groupManagerUploaderProvider) {
        // Checked only when assertions are enabled.
        assert groupManagerUploaderProvider != null;
        this.groupManagerUploaderProvider = groupManagerUploaderProvider;
    }

    public static MembersInjector<GroupListPresenter> create(Provider<UploadManager> groupManagerUploaderProvider) {
        return new GroupListPresenterInjector(groupManagerUploaderProvider);
    }

    @Override
    public void injectMembers(GroupListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.groupManagerUploader = groupManagerUploaderProvider.get();
        }
    }
}
