/*
 * Loads chat users for a list of ids through the web API and hands them to a callback. The
 * constructor builds a component that assigns the three package-private service fields, and
 * fetchGroupMembers relies on those fields already being set. Only values that reach onNext are
 * delivered.
 */
package com.ixvitix.ukee.chat.contract.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.GroupMembersDataSource;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ChatUserRepository implements GroupMembersDataSource {

    /**
     * Package-private so ChatUserRepositoryInjector can assign it.
     */
    WebApiClient httpClient;
    UserService userService;
    ChatService chatService;

    public ChatUserRepository() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void fetchGroupMembers(List<String> groupId, @NonNull final ValueCallback<List<ChatUserDo>> callback) {
        try {
            // Only a successful value reaches the callback, through onNext. The catch covers only
            // exceptions thrown synchronously while building or subscribing the request. Later
            // asynchronous failures do not pass through it.
            httpClient.subscribe(userService.getGroupUsers(groupId),
                    new ApiSubscriber<List<ChatUserDo>>() {
                        @Override
                        public void onNext(List<ChatUserDo> value) {
                            callback.accept(value);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
