/*
 * Handles the answer to an unread message request: it asks the server to mark all messages read
 * and then shows the unread data it fetched.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.UserUnreadMessage;

/**
 * <p>
 *     未读消息回调
 * </p>
 */
final class UnreadMessageCallback implements ValueCallback {

    private final UnreadMessagePresenter presenter;

    private UnreadMessageCallback(UnreadMessagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 创建未读消息回调
     * @param presenter：未读消息(显示)
     * @return 未读消息回调
     */
    public static ValueCallback create(UnreadMessagePresenter presenter) {
        return new UnreadMessageCallback(presenter);
    }

    @Override
    public void accept(Object object) {
        // 清空未读消息
        presenter.clearUnreadMessages();

        // clearUnreadMessages runs first and does not depend on the view, so messages are marked
        // read even when nothing is shown. The data shown is the copy fetched before that call.
        if (presenter.view != null) {
            // 刷新显示未读消息
            presenter.view.showUnreadMessage((UserUnreadMessage) object);
        }
    }
}
