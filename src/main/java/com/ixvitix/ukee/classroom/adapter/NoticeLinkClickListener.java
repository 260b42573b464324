/*
 * Opens the announcement's link in a page titled with the notice's title. A null or empty link
 * makes the tap do nothing, which matches the adapter hiding the action label when its text is
 * empty.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.util.AppRouter;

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
        if (!TextUtils.isEmpty(notice.getNotice().getLink())) {
            AppRouter.openWithTitle(view.getContext(), notice.getNotice().getLink(), notice.getNotice().getTitle());
        }
    }
}
