/*
 * Carries out MomentPresenter by building requests with injected services, running them through
 * webApi.subscribe and passing each decoded result to the caller's callback from onSuccess. The
 * constructor passes this instance to a freshly built component. Every method dereferences webApi,
 * a service and usually user, so those fields must be set before any call. Only addMomentComment
 * overrides onError to report the failure message. In every other method a failure never reaches
 * the callback and is left to ApiSubscriber.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentCommentDO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.dynamic.api.MomentPresenter;
import com.ixvitix.ukee.model.Comment;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

public final class MomentPresenterImpl implements MomentPresenter {
    @Inject
    WebApiClient webApi;
    @Inject
    DynamicService dynamicService;
    @Inject
    ShareService shareService;
    /**
     * Current user. Requests that need a user id read it here at call time, and addMomentComment
     * also copies its nickname and avatar into the new Comment.
     */
    @Inject
    UserDO user;

    /**
     * A new component is built on each construction from the app-wide component and a fresh
     * ApiModule, then given this instance through visit.
     */
    public MomentPresenterImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void loadMoment(long momentId, ValueCallback<MomentVO> callback) {
        // Sends the caller's user id along with the moment id, and the MomentVO is passed to the
        // callback unchanged.
        webApi.subscribe(dynamicService.getMoment(momentId, user.getUserId()), new ApiSubscriber<MomentVO>() {
            @Override
            public void onSuccess(MomentVO momentVO) {
                callback.accept(momentVO);
            }
        });
    }

    @Override
    public void addMomentComment(long momentId, String content, long replyUserId, String replyNickName, @NonNull ValueCallback<Comment> callback, @NonNull StringCallback errorCallback) {
        // A positive replyUserId selects a reply, while 0 or a negative id posts a plain comment
        // and ignores replyNickName. For example, replyUserId 42 calls replyMomentComment and
        // replyUserId 0 calls commentMoment.
        if (replyUserId > 0) {
            webApi.subscribe(dynamicService.replyMomentComment(momentId, user.getUserId(), content, replyUserId), new ApiSubscriber<MomentCommentDO>() {
                @Override
                public void onSuccess(MomentCommentDO mcdo) {
                    // The Comment is assembled locally. Only its id comes from the server
                    // response, the author fields come from the injected user and the content
                    // comes from the argument.
                    Comment comment = new Comment();
                    comment.setCommentId(mcdo.getId());
                    comment.setUserId(user.getUserId());
                    comment.setContent(content);
                    comment.setNickName(user.getNickname());
                    comment.setAvatar(user.getHeadPortrait());
                    // The time is the device clock when the response arrives, not a server value.
                    comment.setAddTime(new Timestamp(System.currentTimeMillis()));
                    comment.setReplyUserId(replyUserId);
                    comment.setReplyNickName(replyNickName);
                    callback.accept(comment);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // getMessage can return null, so the error callback may receive null.
                    errorCallback.accept(e.getMessage());
                }
            });
        } else {
            // Same as the reply branch except that no reply target is sent or stored on the
            // Comment.
            webApi.subscribe(dynamicService.commentMoment(momentId, user.getUserId(), content), new ApiSubscriber<MomentCommentDO>() {
                @Override
                public void onSuccess(MomentCommentDO mcdo) {
                    Comment comment = new Comment();
                    comment.setCommentId(mcdo.getId());
                    comment.setUserId(user.getUserId());
                    comment.setContent(content);
                    comment.setNickName(user.getNickname());
                    comment.setAvatar(user.getHeadPortrait());
                    comment.setAddTime(new Timestamp(System.currentTimeMillis()));
                    callback.accept(comment);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    errorCallback.accept(e.getMessage());
                }
            });
        }
    }

    @Override
    public void likeMoment(long momentId, ValueCallback<List<UserDO>> callback) {
        webApi.subscribe(dynamicService.likeMoment(momentId, user.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> userDOList) {
                callback.accept(userDOList);
            }
        });
    }

    @Override
    public void cancelMomentLike(long momentId, ValueCallback<List<UserDO>> callback) {
        // Counterpart of likeMoment that removes the like; the callback also receives the
        // returned user list.
        webApi.subscribe(dynamicService.cancelLikeMoment(momentId, user.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> userDOList) {
                callback.accept(userDOList);
            }
        });
    }

    @Override
    public void deleteMoment(long momentId, ValueCallback<String> callback) {
        // Only the moment id is sent, with no user id unlike the like requests. The server's
        // string reply is forwarded as is.
        webApi.subscribe(dynamicService.deleteMoment(momentId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                callback.accept(s);
            }
        });
    }

    @Override
    public void loadSignInShare(long signInId, @NonNull ValueCallback<ShareDO> callback) {
        // Issues the same request as SharePresenterImpl.loadSignInShare.
        webApi.subscribe(shareService.getSignInShare(signInId), new ApiSubscriber<ShareDO>() {
            @Override
            public void onSuccess(ShareDO sdo) {
                callback.accept(sdo);
            }
        });
    }

    @Override
    public void loadClassroomTrainSignInShare(long classroomTrainId, @NonNull ValueCallback<ShareDO> callback) {
        webApi.subscribe(shareService.getClassroomTrainSignInShare(classroomTrainId), new ApiSubscriber<ShareDO>() {
            @Override
            public void onSuccess(ShareDO sdo) {
                callback.accept(sdo);
            }
        });
    }

    @Override
    public void deleteMomentComment(long commentId, @NonNull ValueCallback<String> callback) {
        // Deletion is keyed by the comment id alone, and neither moment nor user is sent.
        webApi.subscribe(dynamicService.deleteMomentComment(commentId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                callback.accept(s);
            }
        });
    }
}
