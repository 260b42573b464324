/*
 * Drives the follow-list screen: each request goes to ContactsFollowApi with a callback, and the
 * reply returns through a static handler or an inline callback that updates the view. Pages hold
 * 20 users; refresh reloads page 0 and replaces the list, while loadPage appends. Every view
 * update is skipped while the view field is null, so replies that arrive after detachment are
 * dropped.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.friend.api.ContactsFollowApi;
import com.ixvitix.ukee.friend.presenter.FollowPresenter;
import com.ixvitix.ukee.friend.view.UserListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

/**
 * 用户关系页的关注行为操作实现。
 * @see com.ixvitix.ukee.friend.presenter.FollowPresenter
 */
public final class FriendListPresenterImpl extends BasePresenter<UserListView> implements FollowPresenter {
	@NonNull
	private final ContactsFollowApi repository;

	/**
	 * Create a FriendListPresenterImpl with the given api repository.
	 * @param repository api repository
	 */
	public FriendListPresenterImpl(@NonNull ContactsFollowApi repository) {
		this.repository = repository;
	}

	/**
	 * Sets followed to false and passes the user to view.addUser; the flag is only set while a
	 * view is attached, so with no view the UserVO keeps its old state.
	 */
	static void onUnfollowed(FriendListPresenterImpl presenter, UserVO user, String result) {
		if (presenter.view != null) {
			user.setFollowed(false);
			presenter.view.addUser(user);
		}
	}

	static void onPageLoaded(FriendListPresenterImpl presenter, List users) {
		if (presenter.view != null) {
			presenter.view.addUsers(users);
		}
	}

	/**
	 * Same pattern as onUnfollowed, but sets followed to true and updates through showUser.
	 */
	static void onFollowed(FriendListPresenterImpl presenter, UserVO user, String result) {
		if (presenter.view != null) {
			user.setFollowed(true);
			presenter.view.showUser(user);
		}
	}

	@Override
	public void setRecreated(boolean value) {
		super.setRecreated(value);
		// Only a recreated presenter reloads; false leaves the current list untouched.
		if (value) {
			refresh();
		}
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * 加载第{@code page}页的初始数据。
	 * @param page 页序
	 */
	@Override
	public void loadPage(int page) {
		// Page size is fixed at 20, the same as refresh.
		this.repository.loadContacts(page, 20, FollowListCallback.create(this));
	}

	/**
	 * 关注{@code user}。
	 * @param user 用户信息
	 */
	@Override
	public void follow(UserVO user) {
		this.repository.followUser(user, FollowCallback.create(this, user));
	}

	/**
	 * 取消关注{@code user}。
	 * @param user 用户信息
	 */
	@Override
	public void unfollow(UserVO user) {
		this.repository.unfollowUser(user, UnfollowCallback.create(this, user));
	}

	/**
	 * 刷新关注列表。
	 */
	@Override
	public void refresh() {
		// Page 0 with showUsers replaces the whole list instead of appending to it.
		this.repository.loadContacts(0, 20, new ValueCallback<List<UserVO>>() {
			@Override
			public void accept(List<UserVO> data) {
				if (view != null) {
					view.showUsers(data);
				}
			}
		});
	}

	@Override
	public void stop() {
		super.stop();
	}
}
