/*
 * Finishes registration after UserInfoPresenterImpl's create-user request succeeds: the returned
 * user is tied to this device's push client id, stored as the logged-in user and signed into chat
 * before the view moves on.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.ixvitix.ukee.App;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.data.UserManager;

final class CreateUserCallback
    implements ValueCallback {
  private final UserInfoPresenterImpl presenter;

  private CreateUserCallback(UserInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static ValueCallback create(UserInfoPresenterImpl requestPresenter) {
    return new CreateUserCallback(requestPresenter);
  }

  @Override
  public void accept(Object item) {
    // The item is cast without a check, so the create-user service must deliver a UserDO or this
    // throws ClassCastException.
    UserDO userDO = (UserDO) item;

    // 后台保存当前用户的pushId
    String cid = PushManager.getInstance().getClientid(App.getApp());
    // A null or empty client id skips only the server update; the rest of the login still runs.
    if (!TextUtils.isEmpty(cid)) {
      // 保存 cid 到 Service 后台
      presenter.userService.updatePushClientId(userDO.getUserId(), cid);
    }

    // 保存当前用户信息
    UserManager.login(userDO);

    // 登陆到环信
    EaseMobHelper.login2(userDO);

    // 跳转到 Home 页
    if (presenter.view != null) {
      // Commit is made clickable again because createUser disabled it before the upload began.
      presenter.view.navigateHome();
      presenter.view.setCommitClickable(true);
    }
  }
}
