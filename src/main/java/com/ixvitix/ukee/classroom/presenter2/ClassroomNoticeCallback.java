package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomNoticeVO;

/**
 * Keeps the notice the request was made for. It is marked read when the String result arrives, so
 * requests in flight at the same time each keep their own notice.
 */
final class ClassroomNoticeCallback implements ValueCallback {
    private final ClassroomNoticePresenter presenter;
    private final ClassroomNoticeVO notice;

    private ClassroomNoticeCallback(ClassroomNoticePresenter presenter, ClassroomNoticeVO notice) {
        this.presenter = presenter;
        this.notice = notice;
    }

    public static ValueCallback create(ClassroomNoticePresenter presenter, ClassroomNoticeVO notice) {
        return new ClassroomNoticeCallback(presenter, notice);
    }

    @Override
    public void accept(Object val) {
        notice.setHasRead(true);
        if (presenter.view != null) presenter.view.showNoticeDetail(notice);
    }
}
