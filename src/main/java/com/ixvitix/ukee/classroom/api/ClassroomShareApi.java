/*
 * Declares reads of a classroom's share data and of the classroom itself. Only
 * getClassroomForShare also takes a StringCallback for errors.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.ShareDO;

public interface ClassroomShareApi {
    void getShare(long classroomId,@NonNull ValueCallback<ShareDO> callback);
    void getClassroomForShare(long classroomId,@NonNull ValueCallback<ClassroomVO> callback,@NonNull StringCallback errorCallback);
}
