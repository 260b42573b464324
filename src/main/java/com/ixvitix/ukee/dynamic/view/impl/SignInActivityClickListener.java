package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

import com.ixvitix.ukee.api.GuideConstants;
import com.ixvitix.ukee.util.PreferenceHelper;

/**
 * Hides SignInActivity's sign-in guide and stores that it was seen, as the guide's own click
 * listener does. It holds the activity for as long as the listener stays attached to a view.
 */
final class SignInActivityClickListener implements View.OnClickListener {
  private final SignInActivity activity;

  private SignInActivityClickListener(SignInActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SignInActivity activity) {
    return new SignInActivityClickListener(activity) ;
  }

  @Override
  public void onClick(View view) {
    activity.rlSignInGuide.setVisibility(View.GONE);
    PreferenceHelper.putString(GuideConstants.firstSignInGuideKey, "false");
  }
}
