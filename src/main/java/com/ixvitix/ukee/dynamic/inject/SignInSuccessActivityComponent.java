/*
 * Declares the single injection entry point for SignInSuccessActivity.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.view.impl.SignInSuccessActivity;

public interface SignInSuccessActivityComponent {
  void inject(SignInSuccessActivity activity);
}
