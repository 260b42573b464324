/*
 * Singleton StringCallback whose accept ignores its argument;
 * MonitorVotePresenterImpl.loadClassroom passes it with the classroom request.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class NoOpErrorCallback implements StringCallback {

    private static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

    private NoOpErrorCallback() {
    }

    public static StringCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(String s) {
    }
}
