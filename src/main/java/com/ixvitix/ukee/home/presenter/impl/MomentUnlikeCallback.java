/*
 * Handles the result of MomentListPresenterImpl.unlikeMoment. It captures the presenter, the
 * moment and its list position.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;

import java.util.List;

final class MomentUnlikeCallback implements ValueCallback {

    private final MomentListPresenterImpl presenter;
    private final MomentVO moment;
    private final int position;

    private MomentUnlikeCallback(MomentListPresenterImpl presenter, MomentVO moment, int position) {
        this.presenter = presenter;
        this.moment = moment;
        this.position = position;
    }

    public static ValueCallback create(MomentListPresenterImpl presenter, MomentVO moment, int position) {
        return new MomentUnlikeCallback(presenter, moment, position);
    }

    @Override
    public void accept(Object value) {
        List<UserDO> likeUsers = (List<UserDO>) value;
        moment.setLiked(false);
        moment.setLikeUsers(likeUsers);
        if (presenter.view != null) {
            presenter.view.setMomentState(position, false);
        }
    }
}
