/*
 * Created on each refresh, this callback holds the presenter and forwards the repository result to
 * its view.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Passes the fetched contact list to the view.
 */

final class GroupListUpdateCallback implements ValueCallback {

    private final GroupListPresenter2 presenter;

    private GroupListUpdateCallback(GroupListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(GroupListPresenter2 presenter) {
        return new GroupListUpdateCallback(presenter);
    }

    @Override
    public void accept(Object o) {
        if (presenter.view != null) {
            // The result is cast to a raw List, so a result that is not a List throws
            // ClassCastException here.
            presenter.view.showUsers((List) o);
        }
    }
}
