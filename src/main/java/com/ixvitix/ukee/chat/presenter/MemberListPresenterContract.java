/*
 * Presenter contract for a UserListView whose only added call, refresh, reloads the users.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.UserListView;
import com.ixvitix.ukee.mvp.Presenter;

public interface MemberListPresenterContract extends Presenter<UserListView> {
    void refresh();
}
