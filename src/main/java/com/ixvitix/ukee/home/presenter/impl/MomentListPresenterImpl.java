/*
 * Presenter for the moment list, backed by a MomentRepository. Every action passes the repository
 * a callback that captures this presenter, and for row actions also the moment and position. Each
 * callback writes its result back to the view. The page from the last loadMoments is kept so that
 * later loadMoreMoments calls query the same page.
 */
package com.ixvitix.ukee.home.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.home.presenter.MomentListPresenter;
import com.ixvitix.ukee.home.repository.MomentRepository;
import com.ixvitix.ukee.home.view.MomentListView;

public final class MomentListPresenterImpl extends BasePresenter<MomentListView>
    implements MomentListPresenter {

  @NonNull private final MomentRepository model;
  /**
   * Set only by loadMoments. It stays 0 until the first loadMoments call, so loadMoreMoments
   * called before that queries page 0.
   */
  private int page;

  public MomentListPresenterImpl(@NonNull MomentRepository model) {
    this.model = model;
  }

  @Override
  public void setRecreated(boolean recreated) {
    super.setRecreated(recreated);
  }

  @Override
  public void destroy() {
    super.destroy();
  }

  @Override
  public void loadMoments(int page) {
    this.page = page;
    // first batch: offset 0, 10 items
    model.getMoments(page, 0, 10, MomentRefreshCallback.create(this));
  }

  @Override
  public void likeMoment(int position, MomentVO moment) {
    model.likeMoment(moment, MomentLikeCallback.create(this, moment, position));
  }

  @Override
  public void loadMoreMoments(int offset) {
    // Reuses the stored page with the caller's offset and a batch of 10. For example, after
    // loadMoments(2), loadMoreMoments(10) asks for page 2, offset 10, 10 items, and the callback
    // appends them.
    model.getMoments(page, offset, 10, MomentLoadMoreCallback.create(this));
  }

  @Override
  public void unlikeMoment(int position, MomentVO moment) {
    model.cancelLikeMoment(moment, MomentUnlikeCallback.create(this, moment, position));
  }

  @Override public void cancelRecommend(int position, MomentVO moment) {
    // Follows the moment's author by user id. On success, MomentRecommendCallback clears the
    // moment's recommended flag and refreshes its row.
    model.followUser(moment.getUser().getUserId(), MomentRecommendCallback.create(this, moment, position));
  }

  @Override
  public void stop() {
    super.stop();
  }

}
