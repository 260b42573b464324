package com.ixvitix.ukee.friend.presenter;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.friend.view.MomentView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Interface of MomentPresenter.
 * @see com.ixvitix.ukee.friend.presenter.impl.MomentPresenterImpl
 */
public interface MomentPresenter  extends Presenter<MomentView> {
	/**
	 * 加载下一页动态数据。
	 * @param page 页序
	 */
	void loadMoreMoments(int page);

	/**
	 * 给动态点赞。
	 * @param position 动态在列表中的位置
	 * @param moment 动态信息
	 */
	void likeMoment(int position, MomentVO moment);

	/**
	 * 取消给动态点赞。
	 * @param position 动态在列表中的位置
	 * @param moment 动态信息
	 */
	void unlikeMoment(int position, MomentVO moment);

	/**
	 * 删掉动态推荐。
	 * @param position 动态在列表中的位置
	 * @param moment 动态信息
	 */
	void removeRecommendation(int position, MomentVO moment);
}
