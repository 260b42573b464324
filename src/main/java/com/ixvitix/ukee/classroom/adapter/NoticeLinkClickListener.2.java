package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;

/**
 * Holds the notice from bind time; each click goes to the adapter's static link handler along with
 * the tapped view.
 */
final class NoticeLinkClickListener implements View.OnClickListener {
    private final ClassroomNoticeVO notice;

    private NoticeLinkClickListener(ClassroomNoticeVO notice) {
        this.notice = notice;
    }

    public static View.OnClickListener create(ClassroomNoticeVO notice) {
        return new NoticeLinkClickListener(notice);
    }

    @Override
    public void onClick(View view) {
        ClassroomNoticeAdapter.handleLinkClick(notice, view);
    }
}
