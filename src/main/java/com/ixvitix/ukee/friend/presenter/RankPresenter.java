package com.ixvitix.ukee.friend.presenter;

import com.ixvitix.ukee.friend.view.RankView;
import com.ixvitix.ukee.model.Rank;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Interface of RankPresenter.
 */
public interface RankPresenter extends Presenter<RankView> {
	/**
	 * 加载排行摘要。
	 * @param type 排行类型
	 * @param rankId 排行标识
	 */
	void loadRankSummary(int type, long rankId);

	/**
	 * 加载一页排行列表。
	 * @param type 排行类型
	 * @param page 页序
	 * @param rankId 排行标识
	 */
	void loadRankPage(int type, int page, long rankId);

	/**
	 * 加载排行详情。
	 * @param type 排行类型
	 * @param rank 排行数据
	 * @param position 排行数据在列表中的位置
	 * @param userId 用户标识
	 */
	void loadRankDetail(int type, Rank rank, int position, long userId);

	/**
	 * 重新加载{@code rankId}榜中的摘要信息。
	 * @param type  排行类型
	 * @param rankId 排行标识
	 */
	void refreshRankSummary(int type, long rankId);

	/**
	 * 重新加载{@code position}位置的排行数据。
	 * @param type  排行类型
	 * @param rank 排行数据
	 * @param position 排行数据在列表中的位置
	 * @param userId 用户标识
	 */
	void refreshRankDetail(int type, Rank rank, int position, long userId);
}
