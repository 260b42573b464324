/*
 * Handles a tap on an announcement row. It first passes the notice to the adapter's
 * OnNoticeClickListener when one is set, then fills an announcement dialog with the notice's
 * title, time, content, action label and link, and shows it. The listener is read at tap time, so
 * one set after binding still receives taps.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.view.dialog.ClassroomAnnouncementDialog;

final class NoticeItemClickListener implements View.OnClickListener {
    private final ClassroomNoticeAdapter adapter;
    private final ClassroomNoticeVO notice;

    private NoticeItemClickListener(ClassroomNoticeAdapter adapter, ClassroomNoticeVO notice) {
        this.adapter = adapter;
        this.notice = notice;
    }

    public static View.OnClickListener create(
        ClassroomNoticeAdapter adapter, ClassroomNoticeVO notice) {
        return new NoticeItemClickListener(adapter, notice);
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onNoticeClick(notice);
        }
        ClassroomAnnouncementDialog dialog = new ClassroomAnnouncementDialog(view.getContext());
        dialog.setTitleText(notice.getNotice().getTitle());
        dialog.setTime(notice.getNotice().getCreateTime());
        dialog.setMessageText(notice.getNotice().getContent());
        dialog.setActionText(notice.getNotice().getLinkShow());
        dialog.setActionUrl(notice.getNotice().getLink());
        dialog.show();
    }
}
