/*
 * Reacts to a failed create-user request by making commit clickable again if a view is still
 * attached; the error message itself is not shown.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import com.ixvitix.ukee.api.callback.StringCallback;

final class CreateUserErrorCallback
    implements StringCallback {
  private final UserInfoPresenterImpl presenter;

  private CreateUserErrorCallback(UserInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static StringCallback create(UserInfoPresenterImpl requestPresenter) {
    return new CreateUserErrorCallback(requestPresenter);
  }

  @Override
  public void accept(String errorMsg) {
    if (presenter.view != null) {
      presenter.view.setCommitClickable(true);
    }
  }
}
