/*
 * Handles a successful follow started by MomentListPresenterImpl.cancelRecommend. It captures the
 * moment and its row position.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

final class MomentRecommendCallback implements ValueCallback {

    private final MomentListPresenterImpl presenter;
    private final MomentVO moment;
    private final int position;

    private MomentRecommendCallback(MomentListPresenterImpl presenter, MomentVO moment, int position) {
        this.presenter = presenter;
        this.moment = moment;
        this.position = position;
    }

    public static ValueCallback create(MomentListPresenterImpl presenter, MomentVO moment, int position) {
        return new MomentRecommendCallback(presenter, moment, position);
    }

    @Override
    public void accept(Object value) {
        moment.setRecommended(false);
        if (presenter.view != null) {
            presenter.view.updateMoment(position, moment);
        }
    }
}
