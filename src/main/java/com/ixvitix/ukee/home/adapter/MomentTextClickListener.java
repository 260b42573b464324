/*
 * Forwards a click on a moment's text to the adapter's onTextClick. It passes the position and
 * moment captured at creation, plus the clicked view.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class MomentTextClickListener implements View.OnClickListener {
  private final MomentAdapter fragment;
  private final int position;
  private final MomentVO moment;

  private MomentTextClickListener(MomentAdapter fragment, int position, MomentVO moment) {
    this.fragment = fragment;
    this.position = position;
    this.moment = moment;
  }

  /**
   * The argument order is position then moment, the reverse of the card and item listeners.
   */
  public static View.OnClickListener create(MomentAdapter fragment, int position,
      MomentVO moment) {
    return new MomentTextClickListener(fragment, position, moment);
  }

  @Override
  public void onClick(View view) {
    fragment.onTextClick(position, moment, view);
  }
}
