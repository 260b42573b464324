/*
 * Runs on BackgroundExecutor and visits each joined group. Any group with a null or empty member
 * list is fetched again from the server with true as the second argument, and these calls block. A
 * HyphenateException for one group is printed and the loop goes on to the next.
 */
package com.ixvitix.ukee.chat.easemob;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

import timber.log.Timber;

import java.util.List;

/**
 * 群组信息同步
 */
final class GroupSyncTask implements Runnable {
    /**
     * A raw List; each element is cast to EMGroup when read.
     */
    private final List groups;

    private GroupSyncTask(List list) {
        this.groups = list;
    }

    public static Runnable create(List list) {
        return new GroupSyncTask(list);
    }

    @Override
    public void run() {
        EMGroup group;
        //遍历群组，成员为空时从服务器获取
        for (int i = 0; i < groups.size(); i++) {
            try {
                // Groups that already have members are skipped.
                if (((EMGroup) groups.get(i)).getMembers() == null || ((EMGroup) groups.get(i)).getMembers().size() == 0) {
                    EMClient.getInstance().groupManager().getGroupFromServer(((EMGroup) groups.get(i)).getGroupId(), true);
                    group = EMClient.getInstance().groupManager().getGroupFromServer(((EMGroup) groups.get(i)).getGroupId(), true);
                    Timber.d(groups.size() + "" + group);
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }
}
