/*
 * Forwards a click on a moment's image to the adapter's onImageClick. It passes the position
 * first, then the moment and the clicked view, all captured at creation.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class MomentImageClickListener2 implements View.OnClickListener {
  private final MomentAdapter fragment;
  private final int position;
  private final MomentVO moment;

  private MomentImageClickListener2(MomentAdapter fragment, int position, MomentVO moment) {
    this.fragment = fragment;
    this.position = position;
    this.moment = moment;
  }

  /**
   * The argument order here is position then moment, the reverse of the card and item listeners.
   */
  public static View.OnClickListener create(MomentAdapter fragment, int position,
      MomentVO moment) {
    return new MomentImageClickListener2(fragment, position, moment);
  }

  @Override
  public void onClick(View view) {
    fragment.onImageClick(position, moment, view);
  }
}
