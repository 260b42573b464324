/*
 * Looks up chat user records for a list of usernames through the web API and passes the result to
 * the caller's callback. Its client and service are injected at construction.
 */
package com.ixvitix.ukee.chat.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.GroupUsersDataSource;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

public final class GroupUsersRepository implements GroupUsersDataSource {

    WebApiClient webApi;
    UserService userService;

    public GroupUsersRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void fetchChatUsers(List<String> usernames, @NonNull ValueCallback<List<ChatUserDo>> callback) {
        // This catches only exceptions thrown while the request is built or subscribed; in that
        // case the stack trace is printed and the callback is never called.
        try {
            webApi.subscribe(userService.getGroupUsers(usernames), new ApiSubscriber<List<ChatUserDo>>() {

                @Override
                public void onSuccess(List<ChatUserDo> data) {
                    handleUsers(data);
                }

                // The list reaches the caller unchanged.
                public void handleUsers(List<ChatUserDo> users) {
                    callback.accept(users);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
