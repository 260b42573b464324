/*
 * Declares the single injection entry point for SignInActivity.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.view.impl.SignInActivity;

public interface SignInActivityComponent {
  void inject(SignInActivity activity);
}
