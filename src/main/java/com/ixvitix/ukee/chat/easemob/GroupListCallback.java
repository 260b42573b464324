/*
 * Receives the joined-group list from the server query. A non-empty list goes to
 * BackgroundExecutor as a GroupSyncTask, and errors are ignored.
 */
package com.ixvitix.ukee.chat.easemob;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.data.BackgroundExecutor;

import timber.log.Timber;

import java.util.List;

/**
 * 获取已加入群组的回调
 */
final class GroupListCallback implements EMValueCallBack {
    public void handleGroups(List<EMGroup> list) {
        Timber.d(list.size() + "");
        // The size check runs first, so the list is dereferenced before the null test.
        if (list.size() > 0 && list != null) {
            BackgroundExecutor.execute(GroupSyncTask.create(list));
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Unchecked cast: the SDK result is used as a list of EMGroup.
        handleGroups((List) o);
    }

    @Override
    public void onError(int i, String s) {

    }
}
