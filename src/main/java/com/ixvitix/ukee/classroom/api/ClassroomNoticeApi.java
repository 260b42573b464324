/*
 * Declares paged notice listing for a classroom and deletion of one notice. Deletion needs both
 * the classroom id and the notice id.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomNoticeVO;

import java.util.List;

public interface ClassroomNoticeApi {
    void listNotices(long classroomId,int page,int pageSize,@NonNull ValueCallback<List<ClassroomNoticeVO>> callback);
    void deleteNotice(long classroomId,long noticeId,@NonNull ValueCallback<String> callback);
}
