/*
 * Stateless, shared callback that casts the value to ShareUserDO and saves it through
 * UserRealmHelper.saveShareUser. It touches no presenter or view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareUserDO;

final class ShareUserCallback implements ValueCallback {

    private static final ShareUserCallback INSTANCE = new ShareUserCallback();

    private ShareUserCallback() {
    }

    public static ValueCallback create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        UserRealmHelper.saveShareUser((ShareUserDO) value);
    }

}
