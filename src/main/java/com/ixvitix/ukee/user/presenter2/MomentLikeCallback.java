/*
 * Records a successful like on a moment and marks that moment's row as liked in the list view.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

/**
 * <p>
 *     动态点赞回调
 * </p>
 */
final class MomentLikeCallback implements ValueCallback {

    private final MomentPresenter presenter;
    private final MomentVO moment;
    private final int position;

    private MomentLikeCallback(MomentPresenter presenter, MomentVO moment, int position) {
        this.presenter = presenter;
        this.moment = moment;
        this.position = position;
    }

    /**
     * 创建点赞动态回调
     * @param presenter：动态(列表)
     * @param moment：动态
     * @param position：动态列表位置
     * @return 点赞动态回调
     */
    public static ValueCallback create(MomentPresenter presenter, MomentVO moment, int position) {
        return new MomentLikeCallback(presenter, moment, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object object) {
        // 保存动态点赞信息
        moment.setLiked(true);
        // The answer becomes the moment's new like-user list through an unchecked raw List cast.
        // These model updates run before the view check, so the MomentVO stays current even when
        // no view is attached.
        moment.setLikeUsers((List) object);

        // position is the row index captured when likeMoment was called, and it is used to refresh
        // just that row.
        if (presenter.view != null) {
            // 显示动态列表点赞状态
            presenter.view.setMomentLiked(position, true);
        }
    }
}
