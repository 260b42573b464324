/*
 * Receives the first batch for MomentListPresenterImpl.loadMoments. It casts the value to
 * List<MomentVO> and passes it to showMoments, skipping the update when the presenter has no view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

final class MomentRefreshCallback implements ValueCallback {

  private final MomentListPresenterImpl presenter;

  private MomentRefreshCallback(MomentListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static ValueCallback create(MomentListPresenterImpl presenter) {
    return new MomentRefreshCallback(presenter);
  }

  @Override
  public void accept(Object value) {
    List<MomentVO> moments = (List<MomentVO>) value;
    if (presenter.view != null) {
      presenter.view.showMoments(moments);
    }
  }

}
