/*
 * Declares the one injection method for a SignInUploadPresenter instance.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.contract.presenter.SignInUploadPresenter;

public interface CommentInjector {
  void inject(SignInUploadPresenter presenter);
}
