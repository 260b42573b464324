/*
 * Declares three asynchronous operations whose results arrive through a ValueCallback: fetching a
 * page of contacts, saving a group configuration string for a username, and fetching chat user
 * records for a list of usernames.
 */
package com.ixvitix.ukee.chat.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

import java.util.List;

public interface ContactGroupDataSource {

    void fetchContactList(int page, int pageSize, boolean useCache, @NonNull ValueCallback<List<UserVO>> callback);

    void saveGroupConfig(String username, String groupConfig, @NonNull ValueCallback<String> callback);

    void fetchGroupUsers(List<String> usernames, @NonNull ValueCallback<List<ChatUserDo>> callback);
}
