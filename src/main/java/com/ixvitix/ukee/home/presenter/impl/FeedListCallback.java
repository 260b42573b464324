/*
 * Stateless, shared callback that casts the received value to a raw List and passes it to
 * UserRealmHelper.saveFeeds. It touches no presenter or view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class FeedListCallback implements ValueCallback {

    private static final FeedListCallback INSTANCE = new FeedListCallback();

    private FeedListCallback() {
    }

    public static ValueCallback create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        UserRealmHelper.saveFeeds((List) value);
    }

}
