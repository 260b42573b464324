/*
 * Drives the user search screen over SearchContactsApi: search fetches page 0 and replaces the
 * shown results, searchPage appends a later page, and follow or unfollow report back through
 * callbacks that update the user. Every search request uses a page size of 20. The static handlers
 * do nothing while no view is attached, and that includes leaving the UserVO's followed flag
 * untouched.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.friend.api.SearchContactsApi;
import com.ixvitix.ukee.friend.presenter.SearchPresenter;
import com.ixvitix.ukee.friend.view.UserSearchView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

/**
 * 搜索用户界面的展示控制的接口实现。
 * @see SearchPresenter
 * @see UserSearchView
 */
public final class SearchPresenterImpl extends BasePresenter<UserSearchView> implements SearchPresenter {
	@NonNull
	private final SearchContactsApi repository;

	/**
	 * Create a SearchPresenterImpl with the given api repository.
	 * @param repository api repository
	 */
	public SearchPresenterImpl(@NonNull SearchContactsApi repository) {
		this.repository = repository;
	}

	/**
	 * Clears followed only while a view is attached, then passes the user to addUser; result is
	 * not read.
	 */
	static void onUnfollowed(SearchPresenterImpl presenter, UserVO user, String result) {
		if (presenter.view != null) {
			user.setFollowed(false);
			presenter.view.addUser(user);
		}
	}

	static void onPageLoaded(SearchPresenterImpl presenter, List users) {
		if (presenter.view != null) {
			presenter.view.addUsers(users);
		}
	}

	/**
	 * Sets followed only while a view is attached and redraws the user through showUser; result is
	 * not read.
	 */
	static void onFollowed(SearchPresenterImpl presenter, UserVO user, String result) {
		if (presenter.view != null) {
			user.setFollowed(true);
			presenter.view.showUser(user);
		}
	}

	/**
	 * Target of SearchResultCallback; showUsers replaces the results, while onPageLoaded appends.
	 */
	static void onSearchLoaded(SearchPresenterImpl presenter, List users) {
		if (presenter.view != null) {
			presenter.view.showUsers(users);
		}
	}

	@Override
	public void setRecreated(boolean value) {
		// Recreation triggers no reload here.
		super.setRecreated(value);
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * 搜索用户。
	 * @param keywords 关键词
	 */
	@Override
	public void search(String keywords) {
		// A fresh search starts at page 0 and passes the keywords on unchanged.
		repository.searchContacts(keywords, 0, 20, SearchResultCallback.create(this));
	}

	/**
	 * 关注{@code user}。
	 * @param user 用户信息
	 */
	@Override
	public void follow(UserVO user) {
		this.repository.followUser(user, FriendFollowCallback.create(this, user));
	}

	/**
	 * 取消关注{@code user}。
	 * @param user 用户信息
	 */
	@Override
	public void unfollow(UserVO user) {
		this.repository.unfollowUser(user, FriendUnfollowCallback.create(this, user));
	}

	/**
	 * 追加用户的下一页搜索结果。
	 * @param keywords 关键词
	 * @param page 页序
	 */
	@Override
	public void searchPage(String keywords, int page) {
		// Results are appended whatever keywords are passed, so if they differ from the shown
		// search, pages from two queries end up in one list.
		repository.searchContacts(keywords, page, 20, SearchPageCallback.create(this));
	}

	@Override
	public void stop() {
		super.stop();
	}
}
