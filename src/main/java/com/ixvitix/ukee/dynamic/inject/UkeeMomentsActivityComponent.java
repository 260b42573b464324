/*
 * Declares the single injection entry point for UkeeMomentsActivity.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.view.impl.UkeeMomentsActivity;

public interface UkeeMomentsActivityComponent {
  void inject(UkeeMomentsActivity activity);
}
