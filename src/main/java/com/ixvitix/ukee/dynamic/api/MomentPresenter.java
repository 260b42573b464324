/*
 * Declares moment operations: loading, commenting, liking and unliking, deleting, and loading
 * share data. MomentPresenterImpl hands each result to the callback passed in.
 */
package com.ixvitix.ukee.dynamic.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.model.Comment;

import java.util.List;

/**
 * 动态
 */
public interface MomentPresenter {

    void loadMoment(long momentId, ValueCallback<MomentVO> callback);

    /**
     * In MomentPresenterImpl a positive replyUserId makes this a reply to that user; otherwise
     * replyNickName is ignored. It is the only method here that takes an error callback.
     */
    void addMomentComment(long momentId, String content, long replyUserId, String replyNickName, @NonNull ValueCallback<Comment> callback, @NonNull StringCallback errorCallback);

    void likeMoment(long momentId, ValueCallback<List<UserDO>> callback);

    /**
     * Like likeMoment, delivers the user list the server returns after the change.
     */
    void cancelMomentLike(long momentId, ValueCallback<List<UserDO>> callback);

    void deleteMoment(long momentId, ValueCallback<String> callback);

    /**
     * This and the next method duplicate SharePresenter's share loaders, and both implementations
     * issue the same ShareService requests.
     */
    void loadSignInShare(long signInId, @NonNull ValueCallback<ShareDO> callback);

    void loadClassroomTrainSignInShare(long classroomTrainId, @NonNull ValueCallback<ShareDO> callback);

    void deleteMomentComment(long commentId, @NonNull ValueCallback<String> callback);
}
