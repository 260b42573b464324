/*
 * Loads and updates the signed-in user's profile through UserService. Each request goes through
 * the shared WebApiClient, and only the successful payload reaches the caller's ValueCallback. The
 * three fields are filled by EditProfilePresenter_MembersInjector after the constructor hands this
 * to the component, and every method dereferences them.
 */
package com.ixvitix.ukee.user.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.user.contract.UserProfileApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class EditProfilePresenter implements UserProfileApi {
    WebApiClient          api;
    UserService        userService;
    UserDO user;

    public EditProfilePresenter() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getCurrentUser(@NonNull ValueCallback<UserDO> callback) {
        // Passes the stored user's id as both arguments, so the record fetched is the stored user
        // as seen by that same user. The callback gets the UserDO inside the returned UserVO.
        api.subscribe(userService.user(user.getUserId(), user.getUserId()), new ApiSubscriber<UserVO>() {
            @Override
            public void onSuccess(UserVO result) {
                callback.accept(result.getUser());
            }
        });
    }

    @Override
    public void updateProfile(String nickname, String name, Date birthday, String city, String height, ValueCallback<String> callback) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A null birthday is sent as null. Otherwise it becomes a four-digit year, two-digit month
        // and two-digit day joined by dashes, formatted in the default time zone by a formatter
        // made fresh for each call.
        String sb = birthday != null ? dateFormat.format(birthday) : null;
        // The service takes name before nickname, the reverse of this method's parameter order.
        api.subscribe(userService.updateUser(user.getUserId(), name, nickname, sb, city, height), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }
        });
    }
}
