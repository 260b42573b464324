/*
 * Stateless, shared callback that casts the value to UserVO and saves it through
 * UserRealmHelper.saveUser. It updates no view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

final class UserErrorCallback implements ValueCallback {

    private static final UserErrorCallback INSTANCE = new UserErrorCallback();

    private UserErrorCallback() {
    }

    public static ValueCallback create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        UserVO user = (UserVO) value;
        UserRealmHelper.saveUser(user);
    }

}
