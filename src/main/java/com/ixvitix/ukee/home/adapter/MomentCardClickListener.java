/*
 * Forwards a click on a moment card to the adapter's onCardClick. It passes the moment and list
 * position captured when the listener was created, plus the clicked view.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class MomentCardClickListener implements View.OnClickListener {
  private final MomentAdapter fragment;
  private final MomentVO moment;
  private final int position;

  private MomentCardClickListener(MomentAdapter fragment, MomentVO moment, int position) {
    this.fragment = fragment;
    this.moment = moment;
    this.position = position;
  }

  /**
   * Both values are held in final fields, so a listener reports the position it was built with.
   */
  public static View.OnClickListener create(MomentAdapter fragment, MomentVO moment,
      int position) {
    return new MomentCardClickListener(fragment, moment, position);
  }

  @Override
  public void onClick(View view) {
    fragment.onCardClick(moment, position, view);
  }
}
