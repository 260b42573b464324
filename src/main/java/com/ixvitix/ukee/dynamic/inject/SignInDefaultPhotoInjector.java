/*
 * Declares the one injection method for a SignInDefaultPhotoActivity.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.view.impl.SignInDefaultPhotoActivity;

public interface SignInDefaultPhotoInjector {
  void inject(SignInDefaultPhotoActivity activity);
}
