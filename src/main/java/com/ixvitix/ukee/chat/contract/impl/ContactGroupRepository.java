/*
 * Serves contacts, group users and group settings from the web API for one injected user. Each
 * method builds a request from UserService or ChatService, subscribes it through WebApiClient, and
 * passes the success value unchanged to the caller's callback. The constructor must finish
 * injecting before any method is called.
 */
package com.ixvitix.ukee.chat.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.ContactGroupDataSource;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

public final class ContactGroupRepository implements ContactGroupDataSource {

    WebApiClient webApi;
    UserDO user;
    UserService userService;
    ChatService chatService;

    /**
     * Builds a fresh AppComponentImpl around the app-wide component and a new ApiModule, then lets
     * it visit this object to set the four fields.
     */
    public ContactGroupRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    // Fetch contacts, contact users
    @Override
    public void fetchContactList(int page, int pageSize, boolean useCache, @NonNull ValueCallback<List<UserVO>> callback) {
        // The arguments pass straight through: page 2 with pageSize 20 asks the service for that
        // page of the current user's contacts, and the service decides what useCache means.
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

    // Save group config
    @Override
    public void saveGroupConfig(String username, String groupConfig, @NonNull ValueCallback<String> callback) {
        // The service's string reply is handed back as it is; nothing here parses or checks it.
        webApi.subscribe(chatService.setGroupUserCongigs(username, groupConfig), new ApiSubscriber<String>() {

            @Override
            public void onSuccess(String data) {
                handleResult(data);
            }

            public void handleResult(String result) {
                callback.accept(result);
            }
        });
    }

    @Override
    public void fetchGroupUsers(List<String> usernames, @NonNull ValueCallback<List<ChatUserDo>> callback) {
        // The usernames go to the service in the order given, and the returned list is not
        // reordered or filtered here.
        webApi.subscribe(userService.getGroupUsers(usernames), new ApiSubscriber<List<ChatUserDo>>() {

            @Override
            public void onSuccess(List<ChatUserDo> data) {
                handleUsers(data);
            }

            public void handleUsers(List<ChatUserDo> users) {
                callback.accept(users);
            }
        });
    }
}
