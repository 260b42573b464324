/*
 * Handles a withdrawn like on a moment. It clears the liked flag, stores the like-user list
 * returned by the server, and refreshes the matching row.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

/**
 * <p>
 *     动态取消点赞回调
 * </p>
 */
final class MomentUnlikeCallback implements ValueCallback {

    private final MomentPresenter presenter;
    private final MomentVO moment;
    private final int position;

    private MomentUnlikeCallback(MomentPresenter presenter, MomentVO moment, int position) {
        this.presenter = presenter;
        this.moment = moment;
        this.position = position;
    }

    /**
     * 创建动态取消点赞回调
     * @param presenter：动态(列表)
     * @param moment：动态
     * @param position：动态列表位置
     * @return 动态取消点赞回调
     */
    public static ValueCallback create(MomentPresenter presenter, MomentVO moment, int position) {
        return new MomentUnlikeCallback(presenter, moment, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object object) {
        // 动态点赞状态和点赞用户列表存入动态
        moment.setLiked(false);
        // The answer replaces the moment's like-user list. As with liking, the model changes even
        // when no view is attached, and only the row refresh depends on the view.
        moment.setLikeUsers((List) object);

        // position is the row index captured when cancelLikeMoment was called.
        if (presenter.view != null) {
            // 显示动态列表取消点赞状态
            presenter.view.setMomentLiked(position, false);
        }
    }
}
