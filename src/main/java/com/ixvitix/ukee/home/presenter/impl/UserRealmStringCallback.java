/*
 * Callback that casts the value to String and passes it, together with the UserRealmHelper
 * captured at creation, to the static UserRealmHelper.saveString.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

final class UserRealmStringCallback implements ValueCallback {

    private final UserRealmHelper presenter;

    private UserRealmStringCallback(UserRealmHelper presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(UserRealmHelper presenter) {
        return new UserRealmStringCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        String result = (String) value;
        UserRealmHelper.saveString(presenter, result);
    }

}
