/*
 * Forwards a click on a moment's count to the adapter's onCountClick. It passes the position and
 * moment captured at creation, plus the clicked view.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class MomentPositionClickListener implements View.OnClickListener {
  private final MomentAdapter fragment;
  private final int position;
  private final MomentVO moment;

  private MomentPositionClickListener(MomentAdapter fragment, int position, MomentVO moment) {
    this.fragment = fragment;
    this.position = position;
    this.moment = moment;
  }

  /**
   * The argument order is position then moment, matching the image and text listeners.
   */
  public static View.OnClickListener create(MomentAdapter fragment, int position,
      MomentVO moment) {
    return new MomentPositionClickListener(fragment, position, moment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCountClick(position, moment, view);
  }
}
