/*
 * Wraps one group lookup from the chat SDK's server as a Runnable so it can be queued on an
 * executor. run starts the asynchronous request and passes the group to the callback, or null on
 * error.
 */
package com.ixvitix.ukee.chat.contract.impl;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.callback.ValueCallback;

final class GroupFetchTask implements Runnable {

    private final GroupRepository repository;
    private final String groupId;
    /**
     * This is a raw type, so the callback accepts the EMGroup without a compile-time type check.
     */
    private final ValueCallback callback;

    private GroupFetchTask(GroupRepository repository, String groupId, ValueCallback callback) {
        this.repository = repository;
        this.groupId = groupId;
        this.callback = callback;
    }

    public static Runnable create(GroupRepository repository, String groupId, ValueCallback callback) {
        return new GroupFetchTask(repository, groupId, callback);
    }

    @Override
    public void run() {
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, new EMValueCallBack<EMGroup>() {

            @Override
            public void onSuccess(EMGroup data) {
                handleGroup(data);
            }

            @Override
            public void onError(int code, String error) {
                // The error code and text are dropped; callers get null and must treat it as
                // failure.
                callback.accept(null);
            }

            public void handleGroup(EMGroup group) {
                callback.accept(group);
            }
        });
    }
}
