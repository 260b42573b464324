/*
 * Clears a user's followed flag after an unfollow request succeeds and shows the updated user.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

/**
 * <p>
 *     取消关注用户回调
 * </p>
 */
final class UnfollowCallback implements ValueCallback {

    private final UserFollowPresenter presenter;
    private final UserVO user;

    private UnfollowCallback(UserFollowPresenter presenter, UserVO user) {
        this.presenter = presenter;
        this.user = user;
    }

    /**
     * 创建取消关注用户回调
     * @param presenter：关注状态显示(用于与接口数据互动)
     * @param user：用户
     * @return 取消关注用户回调
     */
    public static ValueCallback create(UserFollowPresenter presenter, UserVO user) {
        return new UnfollowCallback(presenter, user);
    }

    @Override
    public void accept(Object object) {
        // As in FollowCallback, the flag changes only when a view is attached. The user is shown
        // with showUser instead of showFollowResult, and the response value is not read.
        if (presenter.view != null) {
            // 保存关注状态
            user.setFollowed(false);

            // 显示用户关注状态
            presenter.view.showUser(user);
        }
    }
}
