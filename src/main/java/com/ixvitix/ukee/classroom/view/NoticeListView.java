/*
 * Main-thread notice contract: replace or append a ClassroomNoticeVO list, or show one notice in
 * detail.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;

import java.util.List;

@UiThread
public interface NoticeListView {

    void showNotices(List<ClassroomNoticeVO> notices);

    void showNoticeDetail(ClassroomNoticeVO notice);

    void appendNotices(List<ClassroomNoticeVO> notices);
}
