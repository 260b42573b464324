package com.ixvitix.ukee.home.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.home.view.MomentDetailView;

/**
 * Presenter contract for a MomentDetailView, adding nothing to the base Presenter.
 */
public interface RecommendPresenter extends Presenter<MomentDetailView> {
}
