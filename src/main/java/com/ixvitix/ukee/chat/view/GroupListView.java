/*
 * UI-thread contract through which a presenter hands over either the groups or only their count.
 */
package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * group list view
 */
@UiThread
public interface GroupListView {

    void showGroupCount(int size);

    void showGroups(List<EMGroup> groupList);
}
