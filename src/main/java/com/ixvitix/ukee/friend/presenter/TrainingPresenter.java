package com.ixvitix.ukee.friend.presenter;

import com.ixvitix.ukee.friend.view.CompeteView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Interface of TrainingPresenter.
 * @see com.ixvitix.ukee.friend.presenter.impl.TrainingPresenterImpl
 * @see CompeteView
 */
public interface TrainingPresenter extends Presenter<CompeteView> {
	/**
	 * 加载训练记录，包括能量值、完成次数和训练时长。
	 */
	void loadTrainingRecord();

	/**
	 * 加载训练数据，包括能量值、完成次数、训练时长、训练天数。
	 */
	void loadWeekData();
}
