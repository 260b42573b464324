/*
 * Presenter with an untyped view that holds a chat handler and an upload manager. Its constructor
 * builds an upload component whose inject call fills chatUploader, so the field is set once
 * construction returns. Each lifecycle override only delegates to BasePresenter.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.chat.contract.ChatHandler;
import com.ixvitix.ukee.chat.inject.UploadTaskComponent;
import com.ixvitix.ukee.chat.presenter.ChatPresenterContract;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ChatPresenter extends BasePresenter<Object> implements ChatPresenterContract {
    @NonNull
    private final ChatHandler chatRepository;

    /**
     * Package-private so ChatPresenterInjector can assign it.
     */
    UploadManager chatUploader;


    public ChatPresenter(@NonNull ChatHandler chatRepository) {
        this.chatRepository = chatRepository;
        UploadTaskComponent.builder().appComponent(AppLike.getAppComponent()).uploadModule(new UploadManagerHolder()).build().inject(this);
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }


    @Override
    public void stop() {
        super.stop();
    }
}
