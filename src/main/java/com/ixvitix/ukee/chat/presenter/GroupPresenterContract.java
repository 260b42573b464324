/*
 * Presenter contract for a GroupUserView. It shows one chat SDK group with a chat group string and
 * size, sets a group count and refreshes.
 */
package com.ixvitix.ukee.chat.presenter;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.chat.view.GroupUserView;
import com.ixvitix.ukee.mvp.Presenter;

public interface GroupPresenterContract extends Presenter<GroupUserView> {
    void setGroupCount(int size);

    void showGroup(EMGroup group, String chatGroup, int size);

    void refresh();
}
