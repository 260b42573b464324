/*
 * Presenter that looks up user ids in ChatUserStore as UserVO entries and passes those found to
 * the view's user list. The repository given to the constructor is stored only.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.contract.ChatCallbacks;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.presenter.GroupUserPresenterContract;
import com.ixvitix.ukee.chat.view.UserListDisplayView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public final class UserListPresenter extends BasePresenter<UserListDisplayView> implements GroupUserPresenterContract {

    @NonNull
    private final ChatCallbacks repository;

    public UserListPresenter(@NonNull ChatCallbacks repository) {
        this.repository = repository;
    }

    @Override
    public void showUsers(ArrayList<String> userIds) {

        try {
            List<UserVO> users = new ArrayList<>();
            // Ids with no stored user are dropped, so three ids with one unknown show two users. A
            // null or empty input shows an empty list.
            if (userIds != null && userIds.size() > 0) {
                for (int i = 0; i < userIds.size(); i++) {
                    UserVO user = ChatUserStore.getInstance().findUserVO(userIds.get(i));
                    if (user != null) {
                        users.add(user);
                    }
                }
            }
            view.showUserList(users);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
