package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Forwards a result to ClassroomNoticePresenter.handleItems. A value that is not a List throws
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
        ClassroomNoticePresenter.handleItems(presenter, (List) val);
    }
}
