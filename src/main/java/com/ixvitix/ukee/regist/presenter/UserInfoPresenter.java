/*
 * Contract for the profile step of registration, which validates the entered details and creates
 * the user from a phone, password, gender, nickname and local avatar path.
 */
package com.ixvitix.ukee.regist.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.regist.view.Register3View;

public interface UserInfoPresenter extends Presenter<Register3View> {

  void checkInput(@Nullable String phone, @Nullable String nickname, Boolean male);

  void createUser(@NonNull String phone, @NonNull String pwsalt, boolean male, @NonNull String nickname,
      @NonNull String avatarPath);
}
