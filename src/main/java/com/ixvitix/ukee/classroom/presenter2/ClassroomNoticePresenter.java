/*
 * Presenter for a classroom's notice list, fetched from the notice API with a size argument of 20.
 * loadNotice requests with 0 and shows the result as a fresh list, while markNoticeRead requests
 * with its second argument and appends the result. showNotice acts on a single unread notice, and
 * the lifecycle overrides only forward to the base presenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.classroom.api.ClassroomNoticeApi;
import com.ixvitix.ukee.classroom.presenter.NoticePresenter;
import com.ixvitix.ukee.classroom.view.NoticeListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class ClassroomNoticePresenter extends BasePresenter<NoticeListView> implements NoticePresenter {
    @NonNull
    private final ClassroomNoticeApi classroomService;

    public ClassroomNoticePresenter(@NonNull ClassroomNoticeApi apiService) {
        this.classroomService = apiService;
    }

    @Override
    public void loadNotice(long l) {
        classroomService.listNotices(l, 0, 20, value -> {
            if (view != null)
                view.showNotices((List) value);
        });
    }

    @Override
    public void markNoticeRead(long l, int i) {
        // Fetches with i in place of loadNotice's 0, keeps the same 20, and appends to the list
        // rather than replacing it.
        classroomService.listNotices(l, i, 20, value -> {
            if (view != null)
                view.appendNotices((List) value);
        });
    }

    @Override
    public void showNotice(ClassroomNoticeVO notice) {
        // A notice already marked read does nothing here, and its detail is not shown. For an
        // unread notice, the API call takes the classroom id and notice id from the nested notice.
        // The local object is flagged read and shown only when that call reports back.
        if (!notice.isHasRead()) {
            classroomService.deleteNotice(notice.getNotice().getClassroomId(), notice.getNotice().getId(), s -> {
                notice.setHasRead(true);
                if (view != null)
                    view.showNoticeDetail(notice);
            });
        }
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
