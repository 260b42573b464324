package com.ixvitix.ukee.friend.presenter;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.friend.view.UserSelectView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * 附近的人界面的展示控制接口定义。
 * @see com.ixvitix.ukee.friend.presenter.impl.NearbyPresenterImpl
 */
public interface NearbyPresenter extends Presenter<UserSelectView> {
	/**
	 * 加载第{@code page}页的初始数据。
	 * @param page 页序
	 */
	void loadPage(int page);

	/**
	 * 关注{@code user}。
	 * @param user 用户信息
	 */
	void follow(UserVO user);

	/**
	 * 取消关注{@code user}。
	 * @param user 用户信息
	 */
	void unfollow(UserVO user);

	/**
	 * 刷新用户列表。
	 */
	void refresh();
}
