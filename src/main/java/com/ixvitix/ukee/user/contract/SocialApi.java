/*
 * Reads one user's profile data: the user, their moments, friends' moments, training record,
 * remark, signature and identity application. It also likes and unlikes a moment. Every result
 * comes back through a ValueCallback.
 */
package com.ixvitix.ukee.user.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.IdentityApplyDO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

/**
 * What a user's profile page shows and does, always as seen by the current user.
 */
public interface SocialApi {

    void getUser(long userId, @NonNull ValueCallback<UserVO> callback);

    /**
     * Both like calls answer with a list of users rather than a flag.
     */
    void likeMoment(@NonNull MomentVO vo, @NonNull ValueCallback<List<UserDO>> callback);

    void getUserMoments(long userId, @NonNull ValueCallback<List<MomentVO>> callback);

    void cancelLikeMoment(@NonNull MomentVO vo, @NonNull ValueCallback<List<UserDO>> callback);

    void getFriendMoments(long userId, @NonNull ValueCallback<List<MomentVO>> callback);

    void getTrainingRecord(long userId, @NonNull ValueCallback<TrainingRecordVO> callback);

    /**
     * The remark and the signature each come back as a plain String.
     */
    void getUserRemark(long userId, ValueCallback<String> callback);

    void getUserSignature(long userId, ValueCallback<String> callback);

    /**
     * Answers null when the user never applied.
     */
    void getIdentityStatus(long userId, ValueCallback<IdentityApplyDO> callback);
}
