/*
 * Once a follow request succeeds, marks a user as followed and shows the follow result, carrying
 * the same UserVO from the request to the answer.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

/**
 * <p>
 *     关注用户回调
 * </p>
 */
final class FollowCallback implements ValueCallback {

    private final UserFollowPresenter presenter;
    private final UserVO user;

    private FollowCallback(UserFollowPresenter presenter, UserVO user) {
        this.presenter = presenter;
        this.user = user;
    }

    /**
     * 创建关注用户回调
     * @param presenter：关注显示(用于与接口数据互动)
     * @param user：用户
     * @return 关注用户回调
     */
    public static ValueCallback create(UserFollowPresenter presenter, UserVO user) {
        return new FollowCallback(presenter, user);
    }

    @Override
    public void accept(Object object) {
        // The flag is changed and shown only while a view is attached, so with no view the UserVO
        // keeps its old followed state. The response object is not read.
        if (presenter.view != null) {
            // 保存关注状态
            user.setFollowed(true);

            // 显示用户关注结果
            presenter.view.showFollowResult(user);
        }
    }
}
