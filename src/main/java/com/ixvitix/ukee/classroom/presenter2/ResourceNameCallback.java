/*
 * String callback that forwards the received text unchanged to
 * MonitorVotePresenterImpl.onCommitteeMembersError; create is the only way to build one, since the
 * constructor is private.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class ResourceNameCallback implements StringCallback {

    private final MonitorVotePresenterImpl presenter;

    private ResourceNameCallback(MonitorVotePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(MonitorVotePresenterImpl presenter) {
        return new ResourceNameCallback(presenter);
    }

    @Override public void accept(String string) {
        presenter.onCommitteeMembersError(string);
    }

}
