package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Shows a loaded page of notices as the whole list. A value that is not a List throws
 * ClassCastException.
 */
final class ClassroomListCallback3 implements ValueCallback {
    private final ClassroomNoticePresenter presenter;

    private ClassroomListCallback3(ClassroomNoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomNoticePresenter presenter) {
        return new ClassroomListCallback3(presenter);
    }

    @Override
    public void accept(Object val) {
        if (presenter.view != null) presenter.view.showNotices((List) val);
    }
}
