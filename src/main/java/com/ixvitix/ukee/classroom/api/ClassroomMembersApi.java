/*
 * Declares the full member list of a classroom, returned through a value callback, with a second
 * StringCallback parameter named errorCallback.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;

import java.util.List;

public interface ClassroomMembersApi {
    void listMembers(long classroomId, @NonNull ValueCallback<List<ClassroomMemberVO>> callback, @NonNull StringCallback errorCallback);
}
