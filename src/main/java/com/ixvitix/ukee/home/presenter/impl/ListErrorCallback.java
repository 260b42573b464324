/*
 * Stateless, shared callback that casts the received value to a raw List and passes it to
 * UserRealmHelper.saveList. It holds no presenter or view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class ListErrorCallback implements ValueCallback {

    private static final ListErrorCallback INSTANCE = new ListErrorCallback();

    private ListErrorCallback() {
    }

    public static ValueCallback create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        UserRealmHelper.saveList((List) value);
    }

}
