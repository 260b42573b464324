package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;

/**
 * Holds the notice and its adapter from bind time; each click goes to the adapter's static notice
 * handler along with the tapped view.
 */
final class NoticeItemClickListener implements View.OnClickListener {
    private final ClassroomNoticeVO notice;
    private final ClassroomNoticeAdapter adapter;

    private NoticeItemClickListener(ClassroomNoticeAdapter adapter, ClassroomNoticeVO notice) {
        this.adapter = adapter;
        this.notice = notice;
    }

    public static View.OnClickListener create(ClassroomNoticeAdapter adapter, ClassroomNoticeVO notice) {
        return new NoticeItemClickListener(adapter, notice);
    }

    @Override
    public void onClick(View view) {
        ClassroomNoticeAdapter.handleNoticeClick(adapter, notice, view);
    }
}
