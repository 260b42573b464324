/*
 * Declares a read of a classroom's training data and a read of the motion list. It also declares
 * saving a motion list for a classroom, which answers with a UserConfig.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;
import com.ixvitix.ukee.api.model.UserConfig;

import java.util.List;

public interface ClassroomTrainingApi {
    void getTraining(long classroomId,@NonNull ValueCallback<ClassroomTrainingVO> callback,@NonNull StringCallback errorCallback);
    /**
     * Unlike the two reads, saving takes no error callback, so only the UserConfig result path is
     * declared for it.
     */
    void saveMotionConfig(long classroomId,List<ClassroomMotionDO> motions,@NonNull ValueCallback<UserConfig> callback);
    void listMotions(@NonNull ValueCallback<List<ClassroomMotionDO>> callback,@NonNull StringCallback errorCallback);
}
