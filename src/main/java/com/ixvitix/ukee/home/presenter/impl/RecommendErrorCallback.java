/*
 * String callback passed as the second callback to getFirstUnreadMoment by RecommendPresenterImpl.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.StringCallback;

final class RecommendErrorCallback implements StringCallback {

    private final RecommendPresenterImpl presenter;

    private RecommendErrorCallback(RecommendPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(RecommendPresenterImpl presenter) {
        return new RecommendErrorCallback(presenter);
    }

    @Override
    public void accept(String value) {
        if (presenter.view != null) {
            presenter.view.showMomentComments(null);
        }
    }

}
