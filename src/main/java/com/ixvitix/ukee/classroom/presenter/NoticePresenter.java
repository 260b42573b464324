/*
 * Presenter contract for a NoticeListView: marks a notice read with a teacher id, shows one
 * notice, and loads a classroom's notices.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.classroom.view.NoticeListView;
import com.ixvitix.ukee.mvp.Presenter;

public interface NoticePresenter extends Presenter<NoticeListView> {

    void markNoticeRead(long id, int teacherId);

    void showNotice(ClassroomNoticeVO notification);

    void loadNotice(long classroomId);

}
