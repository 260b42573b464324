/*
 * Shows the list of users found by a search on the presenter's FollowListView, and does nothing
 * once the view is gone.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * <p>
 *     搜索用户请求回调
 * </p>
 */
final class FollowListCallback implements ValueCallback {

    private final UserFollowPresenter presenter;

    private FollowListCallback(UserFollowPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 创建搜索用户请求回调
     * @param presenter：用户(用于与接口数据互动)
     * @return 搜索用户请求回调
     */
    public static ValueCallback create(UserFollowPresenter presenter) {
        return new FollowListCallback(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object object) {
        // The answer is treated as a raw List through an unchecked cast and passed unchanged to
        // showUsers.
        if (presenter.view != null) {
            // 显示搜索到的用户列表
            presenter.view.showUsers((List) object);
        }
    }
}
