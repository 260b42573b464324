/*
 * Fetches pages of the injected user's contacts from the web API and passes each successful list
 * to the caller's callback. The constructor performs the injection that sets the client, the user
 * and the service.
 */
package com.ixvitix.ukee.chat.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.ContactDataSource;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

public final class ContactRepository implements ContactDataSource {

    WebApiClient webApi;
    UserDO user;
    UserService userService;

    /**
     * All three fields are null until visit(this) returns.
     */
    public ContactRepository() {
        AppComponentImpl
                .newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    // Fetch contacts, contact users
    @Override
    public void fetchContactList(int page, int pageSize, boolean useCache, @NonNull ValueCallback<List<UserVO>> callback) {
        // user.getUserId() is read on every call, so the request targets whichever user was
        // injected.
        webApi.subscribe(userService.getContactList(user.getUserId(), page, pageSize, useCache), new ApiSubscriber<List<UserVO>>() {
            @Override
            public void onSuccess(List<UserVO> data) {
                handleContacts(data);
            }

            public void handleContacts(List<UserVO> userList) {
                callback.accept(userList);
            }
        });
    }
}
