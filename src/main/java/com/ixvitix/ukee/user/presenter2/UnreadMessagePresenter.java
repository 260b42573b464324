/*
 * Loads the user's unread message data through UnreadMessageApi. Through UnreadMessageCallback, it
 * marks everything read once that data arrives. Recreating the presenter starts a fresh load. The
 * implemented AlbumPresenter interface is written with its full name because this package declares
 * its own AlbumPresenter class.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.UnreadMessageApi;
import com.ixvitix.ukee.user.view.UnreadMessageView;

/**
 * <p>
 *     未读消息显示桥梁，负责显示和清空未读消息
 * </p>
 */
public final class UnreadMessagePresenter extends BasePresenter<UnreadMessageView> implements com.ixvitix.ukee.user.presenter.AlbumPresenter {

    @NonNull
    private final UnreadMessageApi repository;

    /**
     * 构造方法
     * @param repository：未读消息接口
     */
    public UnreadMessagePresenter(@NonNull UnreadMessageApi repository) {
        this.repository = repository;
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
        // A recreated presenter reloads, and when that answer arrives every message is marked read
        // again.
        if (recreate)
            loadUnreadMessages();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void loadUnreadMessages() {
        // 加载未读消息并显示
        repository.getUnreadMessages(UnreadMessageCallback.create(this));
    }

    /**
     * Called from UnreadMessageCallback after each load. An empty typed callback swallows the
     * answer to setAllRead, so neither success nor its value reaches the view.
     */
    public void clearUnreadMessages() {
        // 将所有消息标记为已读
        repository.setAllRead(new ValueCallback<String>() {
            @Override
            public void accept(String object) {
            }
        });
    }

    @Override
    public void stop() {
        super.stop();
    }
}
