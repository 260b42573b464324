/*
 * Runs user search and follow state for FollowListView. search shows results through
 * FollowListCallback. follow sends updateUser and unfollow sends removeUser, each with a callback
 * holding the same UserVO, so the answer flips that object's followed flag and redraws it.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.UserSearchApi;
import com.ixvitix.ukee.user.presenter.FollowContract;
import com.ixvitix.ukee.user.view.FollowListView;

/**
 * <p>
 *     用户和接口数据的桥梁，负责显示用户、关注等
 * </p>
 */
public final class UserFollowPresenter extends BasePresenter<FollowListView> implements FollowContract {

    @NonNull
    private final UserSearchApi repository;

    /**
     * 构造方法
     * @param repository：用户接口数据
     */
    public UserFollowPresenter(@NonNull UserSearchApi repository) {
        this.repository = repository;
    }

    /**
     * The callback keeps this very UserVO instance, so the object passed in is the one whose flag
     * later changes.
     */
    @Override
    public void follow(UserVO userVO) {
        // 关注用户
        repository.updateUser(userVO, FollowCallback.create(this, userVO));
    }

    /**
     * The keyword goes to the API unchanged, and an empty or null keyword is not checked here.
     */
    @Override
    public void search(String keyword) {
        // 搜索用户
        repository.searchUsers(keyword, FollowListCallback.create(this));
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void unfollow(UserVO userVO) {
        // 取消关注用户
        repository.removeUser(userVO, UnfollowCallback.create(this, userVO));
    }

    @Override
    public void stop() {
        super.stop();
    }
}
