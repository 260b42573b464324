/*
 * Declares two asynchronous lookups reported through a ValueCallback: one fetches a chat SDK group
 * by id, the other fetches chat user records for a list of ids.
 */
package com.ixvitix.ukee.chat.contract;

import android.support.annotation.NonNull;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

public interface GroupDataSource {

    void fetchGroup(String groudId, @NonNull ValueCallback<EMGroup> callback);

    void fetchGroupUsers(List<String> ids, @NonNull ValueCallback<List<ChatUserDo>> callback);
}
