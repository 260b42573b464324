/*
 * Supplies chat groups and their member details. Group lookups are handed to BackgroundExecutor as
 * GroupFetchTask runnables that query the chat SDK. Member lookups go through WebApiClient and
 * UserService. Both paths deliver results to the caller's ValueCallback.
 */
package com.ixvitix.ukee.chat.contract.impl;

import android.support.annotation.NonNull;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.GroupDataSource;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.inject.ChatPresenterComponent;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.data.BackgroundExecutor;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

public final class GroupRepository implements GroupDataSource {

    WebApiClient webApi;
    UserService userService;
    ChatService chatService;

    private int state = -1;

    /**
     * Uses ChatPresenterComponent, not AppComponentImpl, to inject the three service fields.
     */
    public GroupRepository() {
        ChatPresenterComponent
                .builder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .inject(this);
    }

    // fetch group
    @Override
    public void fetchGroup(String groudId, @NonNull ValueCallback<EMGroup> callback) {
        // The task holds this repository, the id and the callback until it runs.
        Runnable task = GroupFetchTask.create(this, groudId, callback);

        // fetchGroup returns at once; the callback fires later, after the background task's SDK
        // request completes, with null on error.
        BackgroundExecutor.execute(task);
    }

    @Override
    public void fetchGroupUsers(List<String> ids, @NonNull ValueCallback<List<ChatUserDo>> callback) {
        webApi.subscribe(userService.getGroupUsers(ids), new ApiSubscriber<List<ChatUserDo>>() {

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
