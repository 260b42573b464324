/*
 * Members injector that sets ChatPresenter.chatUploader from a provider. create is a static
 * factory over the constructor. injectMembers throws NullPointerException for a null presenter
 * before reading the provider.
 */
package com.ixvitix.ukee.chat.presenter.group;

import dagger.MembersInjector;

import com.duoniu.uploadmanager.core.UploadManager;

import javax.inject.Provider;

public final class ChatPresenterInjector implements MembersInjector<ChatPresenter> {


    private final Provider<UploadManager> chatUploaderProvider;

    public ChatPresenterInjector(Provider<UploadManager> chatUploaderProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider shows up later, in
        // injectMembers.
        assert chatUploaderProvider != null;
        this.chatUploaderProvider = chatUploaderProvider;
    }

    public static MembersInjector<ChatPresenter> create(Provider<UploadManager> chatUploaderProvider) {
        return new ChatPresenterInjector(chatUploaderProvider);
    }

    @Override
    public void injectMembers(ChatPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.chatUploader = chatUploaderProvider.get();
        }
    }
}
