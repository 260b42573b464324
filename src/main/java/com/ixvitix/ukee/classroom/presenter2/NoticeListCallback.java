/*
 * Passes the notice list from ClassroomSharePresenter.loadFirstNotice to handleNotices, which
 * shows the first notice's title or clears it. A value that is not a List throws
 * ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class NoticeListCallback implements ValueCallback {
    private final ClassroomSharePresenter presenter;

    private NoticeListCallback(ClassroomSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomSharePresenter presenter) {
        return new NoticeListCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomSharePresenter.handleNotices(presenter, (List) val);
    }
}
