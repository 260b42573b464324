/*
 * Success callback for RecommendPresenterImpl's first-unread-moment request. It casts the value to
 * MomentVO and passes it to showMomentComments when the presenter has a view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

final class RecommendMomentCallback implements ValueCallback {

    private final RecommendPresenterImpl presenter;

    private RecommendMomentCallback(RecommendPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(RecommendPresenterImpl presenter) {
        return new RecommendMomentCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        MomentVO moment = (MomentVO) value;
        if (presenter.view != null) {
            presenter.view.showMomentComments(moment);
        }
    }

}
