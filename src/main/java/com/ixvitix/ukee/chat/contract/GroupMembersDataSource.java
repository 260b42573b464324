/*
 * Declares one asynchronous lookup of chat user records for a list of usernames, reported through
 * a ValueCallback.
 */
package com.ixvitix.ukee.chat.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

public interface GroupMembersDataSource {

    void fetchGroupMembers(List<String> usernames, @NonNull ValueCallback<List<ChatUserDo>> callback);
}
