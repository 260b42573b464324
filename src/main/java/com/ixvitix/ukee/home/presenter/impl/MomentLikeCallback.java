/*
 * Handles the result of a like request sent by MomentListPresenterImpl.likeMoment. It captures the
 * presenter, the moment and its list position at creation.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;

import java.util.List;

final class MomentLikeCallback implements ValueCallback {

    private final MomentListPresenterImpl presenter;
    private final MomentVO moment;
    private final int position;

    private MomentLikeCallback(MomentListPresenterImpl presenter, MomentVO moment, int position) {
        this.presenter = presenter;
        this.moment = moment;
        this.position = position;
    }

    public static ValueCallback create(MomentListPresenterImpl presenter, MomentVO moment, int position) {
        return new MomentLikeCallback(presenter, moment, position);
    }

    @Override
    public void accept(Object value) {
        List<UserDO> likeUsers = (List<UserDO>) value;
        moment.setLiked(true);
        moment.setLikeUsers(likeUsers);
        if (presenter.view != null) {
            presenter.view.setMomentState(position, true);
        }
    }

}
