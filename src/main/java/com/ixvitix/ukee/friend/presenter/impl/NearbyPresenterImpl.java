/*
 * Drives the nearby-users screen over UserFollowApi: loadPage appends pages of 20 from
 * loadFollowing, refresh reloads page 0 through NearbyListCallback, and follow or unfollow send
 * the wrapped user's id and flip the followed flag on reply. Refreshing on recreation also depends
 * on a stored location status. View calls are skipped while the view is detached, but the flag on
 * the UserVO is still set.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.friend.api.UserFollowApi;
import com.ixvitix.ukee.friend.presenter.NearbyPresenter;
import com.ixvitix.ukee.friend.view.UserSelectView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.List;

/**
 * 附近的人界面的展示控制的接口实现。
 * @see NearbyPresenter
 * @see UserSelectView
 */
public final class NearbyPresenterImpl extends BasePresenter<UserSelectView> implements NearbyPresenter {
	@NonNull
	private final UserFollowApi repository;

	/**
	 * Create a NearbyPresenterImpl with the given api repository.
	 * @param repository api repository
	 */
	public NearbyPresenterImpl(@NonNull UserFollowApi repository) {
		this.repository = repository;
	}

	static void onUsersRefreshed(NearbyPresenterImpl presenter, List users) {
		if (presenter.view != null) {
			presenter.view.showUsers(users);
		}
	}

	/**
	 * 加载下一页用户数据。
	 * @param page 页序
	 */
	@Override
	public void loadPage(int page) {
		this.repository.loadFollowing(page, 20, new ValueCallback<List<UserVO>>() {
			@Override
			public void accept(List<UserVO> result) {
				if (view != null) {
					view.addUsers(result);
				}
			}
		});
	}

	/**
	 * 关注{@code user}。
	 * @param user 用户信息
	 */
	@Override
	public void follow(UserVO user) {
		// The id comes from the UserVO's nested user, so both getUser and getUserId must return
		// non-null values.
		this.repository.followUser(user.getUser().getUserId(), new ValueCallback<String>() {
			@Override
			public void accept(String result) {
				user.setFollowed(true);
				if (view != null) {
					view.showUser(user);
				}
			}
		});
	}

	/**
	 * Refreshes only when a location status other than "none" or "failed" is stored.
	 * @param value 是否发生了重构
	 */
	@Override
	public void setRecreated(boolean value) {
		super.setRecreated(value);
		// A missing key reads as "none", so with no stored status nothing is refreshed; the
		// preference is read once per comparison. Example: with value true and a stored "failed",
		// the second test fails and refresh is skipped.
		if (value && !PreferenceHelper.getString("locationStatus", "none").equals("none")
				&& !PreferenceHelper.getString("locationStatus", "none").equals("failed")) {
			refresh();
		}
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * 取消关注{@code user}。
	 * @param user 用户信息
	 */
	@Override
	public void unfollow(UserVO user) {
		// Mirrors follow, but clears the flag and passes the user to view.addUser instead of
		// showUser.
		this.repository.unfollowUser(user.getUser().getUserId(), new ValueCallback<String>() {
			@Override
			public void accept(String result) {
				user.setFollowed(false);
				if (view != null) {
					view.addUser(user);
				}
			}
		});
	}

	@Override
	public void refresh() {
		// Same size of 20 as loadPage, starting at page 0; the reply replaces the list.
		this.repository.loadFollowing(0, 20, NearbyListCallback.create(this));
	}

	@Override
	public void stop() {
		super.stop();
	}
}
