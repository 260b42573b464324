package com.ixvitix.ukee.user.contract;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.UserUnreadMessage;

/**
 * The current user's unread likes, comments and new followers.
 */
public interface UnreadMessageApi {

    void getUnreadMessages(ValueCallback<UserUnreadMessage> callback);

    void setAllRead(ValueCallback<String> callback);
}
