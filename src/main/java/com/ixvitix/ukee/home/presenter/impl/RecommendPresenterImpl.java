/*
 * Presenter for the moment detail view, backed by an UnreadMomentRepository.
 */
package com.ixvitix.ukee.home.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.home.presenter.RecommendPresenter;
import com.ixvitix.ukee.home.repository.UnreadMomentRepository;
import com.ixvitix.ukee.home.view.MomentDetailView;

public final class RecommendPresenterImpl extends BasePresenter<MomentDetailView>
        implements RecommendPresenter {

    @NonNull
    private final UnreadMomentRepository model;

    public RecommendPresenterImpl(@NonNull UnreadMomentRepository model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean recreated) {
        // Requests the first unread moment on every call, whatever the recreated flag is. A moment
        // goes to RecommendMomentCallback, and the string callback path shows null through
        // RecommendErrorCallback.
        super.setRecreated(recreated);
        model.getFirstUnreadMoment(RecommendMomentCallback.create(this),
                RecommendErrorCallback.create(this));
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }

}
