/*
 * Serves profile screens: it fetches a user's record, moments, album, training record and identity
 * application, and likes or unlikes moments. UserService and DynamicService are the request
 * sources. Each method subscribes one request on the shared WebApiClient and forwards the success
 * value to its ValueCallback. Methods taking a userId act on that id, while the stored user's id
 * marks who is viewing or acting. The four fields are assigned by ProfilePresenter_MembersInjector
 * after the constructor passes this to the component.
 */
package com.ixvitix.ukee.user.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.IdentityApplyDO;
import com.ixvitix.ukee.api.model.IdentityApplyVO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.user.contract.SocialApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ProfilePresenter implements SocialApi {
    WebApiClient          api;
    UserService        userService;
    DynamicService     dynamicService;
    UserDO             user;

    public ProfilePresenter() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getUser(long userId, @NonNull ValueCallback<UserVO> callback) {
        // userId is the profile being fetched and the stored user's id is the viewer, unlike
        // EditProfilePresenter, which passes the same id twice.
        api.subscribe(userService.user(userId, user.getUserId()), new ApiSubscriber<UserVO>() {
            @Override
            public void onSuccess(UserVO result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void likeMoment(@NonNull MomentVO vo,@NonNull ValueCallback<List<UserDO>> callback) {
        // vo must hold a moment. Its id and the stored user's id are sent, and the callback gets
        // the list of UserDO returned by the service.
        api.subscribe(dynamicService.likeMoment(vo.getMoment().getMomentId(), user.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> result) {
                callback.accept(result);
            }
        });
    }


    @Override
    public void getUserMoments(long userId,@NonNull ValueCallback<List<MomentVO>> callback) {
        // The album request uses only userId, with no viewer id.
        api.subscribe(userService.getAlbum(userId), new ApiSubscriber<List<MomentVO>>() {
            @Override
            public void onSuccess(List<MomentVO> result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void cancelLikeMoment(@NonNull MomentVO vo,@NonNull ValueCallback<List<UserDO>> callback) {
        api.subscribe(dynamicService.cancelLikeMoment(vo.getMoment().getMomentId(), user.getUserId()), new ApiSubscriber<List<UserDO>>() {
            @Override
            public void onSuccess(List<UserDO> result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void getFriendMoments(long userId,@NonNull ValueCallback<List<MomentVO>> callback) {
        // The false flag and the two zeros are passed to getMoments as fixed values; callers of
        // this method cannot vary them.
        api.subscribe(userService.getMoments(userId, user.getUserId(), false, 0, 0), new ApiSubscriber<List<MomentVO>>() {
            @Override
            public void onSuccess(List<MomentVO> result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void getTrainingRecord(long userId,@NonNull ValueCallback<TrainingRecordVO> callback) {
        // The training record request also uses only userId.
        api.subscribe(userService.getTrainRecord(userId), new ApiSubscriber<TrainingRecordVO>() {
            @Override
            public void onSuccess(TrainingRecordVO result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void getUserRemark(long userId, ValueCallback<String> callback) {
        api.subscribe(userService.followUser(user.getUserId(), userId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void getUserSignature(long userId, ValueCallback<String> callback) {
        api.subscribe(userService.cancelFollowUser(user.getUserId(), userId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void getIdentityStatus(long userId, ValueCallback<IdentityApplyDO> callback) {
        // The service answers with a list of applications, but the callback takes a single
        // IdentityApplyDO.
        api.subscribe(userService.getIdentityApply(userId), new ApiSubscriber<List<IdentityApplyVO>>() {
            @Override
            public void onSuccess(List<IdentityApplyVO> result) {
                // the latest application is the last one in the list
                if (result == null || result.isEmpty()) {
                    // A null or empty list gives the callback null, so callers must handle a
                    // missing application.
                    callback.accept(null);
                } else {
                    // For a list of three, index 2 is taken and its IdentityApplyDO is passed on.
                    callback.accept(result.get(result.size() - 1).getIdentityApply());
                }
            }
        });
    }
}
