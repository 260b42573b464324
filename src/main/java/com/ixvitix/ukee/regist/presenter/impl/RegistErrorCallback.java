/*
 * Reacts to a failed code check from RegistPresenterImpl.register by re-enabling the commit button
 * that register disabled; the message itself is not shown.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import com.ixvitix.ukee.api.callback.StringCallback;

final class RegistErrorCallback
    implements StringCallback {
  private final RegistPresenterImpl presenter;

  private RegistErrorCallback(RegistPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static StringCallback create(RegistPresenterImpl requestPresenter) {
    return new RegistErrorCallback(requestPresenter);
  }

  @Override
  public void accept(String errorMsg) {
    if (presenter.view != null) {
      presenter.view.setCommitClickable(true);
    }
  }

}
