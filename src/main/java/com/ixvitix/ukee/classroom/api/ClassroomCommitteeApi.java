/*
 * Declares the two committee reads, the classroom and its committee member list. Each takes a
 * value callback plus a separate StringCallback named for errors.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;

import java.util.List;

public interface ClassroomCommitteeApi {
    void getClassroomForCommittee(long classroomId, @NonNull ValueCallback<ClassroomVO> callback, @NonNull StringCallback errorCallback);
    /**
     * The whole list comes back at once, since no paging parameters are taken.
     */
    void listCommitteeMembers(long classroomId, @NonNull ValueCallback<List<ClassroomMemberVO>> callback, @NonNull StringCallback errorCallback);
}
