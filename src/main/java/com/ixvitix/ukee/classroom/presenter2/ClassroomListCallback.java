/*
 * Value callback that hands a loaded list to MonitorVotePresenterImpl.showCommitteeMembers; the
 * private constructor leaves create as the only way to build one.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class ClassroomListCallback implements ValueCallback {

    private final MonitorVotePresenterImpl presenter;

    private ClassroomListCallback(MonitorVotePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(MonitorVotePresenterImpl presenter) {
        return new ClassroomListCallback(presenter);
    }

    /**
     * The untyped result is cast to a raw List, so any other type throws ClassCastException here,
     * while null passes through.
     */
    @Override public void accept(Object object) {
        presenter.showCommitteeMembers((List) object);
    }

}
