/*
 * Receives the next batch for MomentListPresenterImpl.loadMoreMoments. It casts the value to
 * List<MomentVO> and appends it to the view's list, doing nothing when the presenter has no view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

final class MomentLoadMoreCallback implements ValueCallback {

    private final MomentListPresenterImpl presenter;

    private MomentLoadMoreCallback(MomentListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(MomentListPresenterImpl presenter) {
        return new MomentLoadMoreCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        List<MomentVO> moments = (List<MomentVO>) value;
        if (presenter.view != null) {
            presenter.view.appendMoments(moments);
        }
    }

}
