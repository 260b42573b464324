/*
 * Declares the single injection entry point for SignInDetailActivity.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.view.impl.SignInDetailActivity;

public interface SignInDetailActivityComponent {
  void inject(SignInDetailActivity activity);
}
