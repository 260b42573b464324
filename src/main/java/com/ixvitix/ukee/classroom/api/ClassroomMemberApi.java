/*
 * Declares a single lookup of one classroom member by id, with the result passed to a callback.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;

public interface ClassroomMemberApi {
    void getMember(long id,@NonNull ValueCallback<ClassroomMemberVO> callback);
}
