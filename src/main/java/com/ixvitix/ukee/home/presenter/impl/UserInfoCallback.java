/*
 * Handles the user returned by UserInfoPresenterImpl's getUser request. It marks the nested user
 * as logged in and copies the student identity onto it. It then writes that user to the default
 * Realm through UserWriteTransaction and fills the view's profile fields from the same object.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import io.realm.Realm;

final class UserInfoCallback implements ValueCallback {

    private final UserInfoPresenterImpl presenter;

    private UserInfoCallback(UserInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(UserInfoPresenterImpl presenter) {
        return new UserInfoCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        UserVO userVO = (UserVO) value;

        // Both fields are set before the transaction so that the stored record includes them.
        userVO.getUser().setLogin(true);
        userVO.getUser().setStudentIdentity(userVO.getStudentIdentity());

        // Save user data to local
        Realm realm = Realm.getDefaultInstance();
        // executeTransaction runs synchronously on this thread, and the finally block closes the
        // Realm instance even if the write throws.
        try {
            realm.executeTransaction(UserWriteTransaction.create(userVO));
        } finally {
            realm.close();
        }

        // Set user data
        if (presenter.view != null) {
            presenter.view.setAvatar(userVO.getUser().getHeadPortrait());
            presenter.view.setIdentityIcon(userVO.getUser().getIdentity(), userVO.getUser().getSlevel());
            presenter.view.setNickname(userVO.getUser().getNickname());
            presenter.view.setFansCount(userVO.getFollowerNum());
            presenter.view.setFollowCount(userVO.getFollowingNum());
        }
    }

}
