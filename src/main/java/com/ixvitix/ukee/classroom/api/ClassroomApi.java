/*
 * Declares classroom reads: a page of notices, the classroom itself, its member count and its
 * share data. Each returns nothing and hands its result to a ValueCallback instead.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.ShareDO;

import java.util.List;

public interface ClassroomApi {
    /**
     * page and pageSize choose which slice of the notice list comes back.
     */
    void listNotices(long classroomId, int page, int pageSize,@NonNull ValueCallback<List<ClassroomNoticeVO>> callback);
    void getClassroom(long id,@NonNull ValueCallback<ClassroomVO> callback);
    void getMemberCount(long classroomId, @NonNull ValueCallback<Integer> callback);
    void getShareInfo(long classroomId, @NonNull ValueCallback<ShareDO> callback);
}
