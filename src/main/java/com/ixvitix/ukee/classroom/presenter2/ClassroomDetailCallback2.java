package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Appends a loaded page of notices to the list. A value that is not a List throws
 * ClassCastException.
 */
final class ClassroomDetailCallback2 implements ValueCallback {
    private final ClassroomNoticePresenter presenter;

    private ClassroomDetailCallback2(ClassroomNoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomNoticePresenter presenter) {
        return new ClassroomDetailCallback2(presenter);
    }

    @Override
    public void accept(Object val) {
        if (presenter.view != null) presenter.view.appendNotices((List) val);
    }
}
