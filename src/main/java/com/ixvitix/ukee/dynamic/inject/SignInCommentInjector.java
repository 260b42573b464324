/*
 * Declares the one injection method for a SignInCommentActivity.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.view.impl.SignInCommentActivity;

public interface SignInCommentInjector {
  void inject(SignInCommentActivity activity);
}
