/*
 * Presenter contract that shows a list of user ids in a UserListDisplayView. The argument type is
 * ArrayList, not List.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.UserListDisplayView;
import com.ixvitix.ukee.mvp.Presenter;

import java.util.ArrayList;

public interface GroupUserPresenterContract extends Presenter<UserListDisplayView> {
    void showUsers(ArrayList<String> userId);
}
