package com.ixvitix.ukee.friend.presenter;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.friend.view.UserSearchView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * 搜索用户界面的展示控制接口定义。
 * @see com.ixvitix.ukee.friend.presenter.impl.SearchPresenterImpl
 */
public interface SearchPresenter extends Presenter<UserSearchView> {
	/**
	 * 关注{@code user}。
	 * @param user 用户信息
	 */
	void follow(UserVO user);

	/**
	 * 搜索用户。
	 * @param keywords 关键词
	 */
	void search(String keywords);

	/**
	 * 追加用户的下一页搜索结果。
	 * @param keywords 关键词
	 * @param page 页序
	 */
	void searchPage(String keywords, int page);

	/**
	 * 取消关注{@code user}。
	 * @param user 用户信息
	 */
	void unfollow(UserVO user);
}
