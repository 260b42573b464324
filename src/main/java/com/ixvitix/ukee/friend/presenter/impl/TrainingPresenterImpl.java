/*
 * Feeds CompeteView with training numbers from TrainingRecordApi and keeps two separate caches:
 * record for loadTrainingRecord and latestRecord for loadWeekData. Each load method shows its
 * cache if it is filled, and otherwise requests the data and shows it on reply, so after a
 * non-null reply later calls reuse it. The record view hides the completed-days row, while the
 * week view shows it.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.friend.api.TrainingRecordApi;
import com.ixvitix.ukee.friend.presenter.TrainingPresenter;
import com.ixvitix.ukee.friend.view.CompeteView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

/**
 * Implementation of TrainingPresenter interface.
 * @see TrainingPresenter
 */
public final class TrainingPresenterImpl extends BasePresenter<CompeteView>
		implements TrainingPresenter {
	@NonNull
	private final TrainingRecordApi repository;
	/**
	 * Filled by the inline callback in loadTrainingRecord; stays null until a reply arrives.
	 */
	private TrainingRecordVO record;
	/**
	 * Set by onWeekRecordLoaded when TrainingRecordCallback fires, and read by showWeekData.
	 */
	TrainingRecordVO latestRecord;

	/**
	 * Create a TrainingPresenterImpl with the given api repository.
	 * @param repository api repository
	 */
	public TrainingPresenterImpl(@NonNull TrainingRecordApi repository) {
		this.repository = repository;
	}

	static void onWeekRecordLoaded(TrainingPresenterImpl presenter, TrainingRecordVO data) {
		presenter.latestRecord = data;
		presenter.showWeekData();
	}

	private void showRecord() {
		if (view != null) {
			// Energy and training time are converted with intValue, and the duration is then
			// widened to long; record and these getters must be non-null.
			view.showEnergy(record.getEnergyPoint().intValue());
			view.showCompleteCount(record.getFinishTimes());
			view.showTrainDuration((long) record.getTrainingTime().intValue());
			view.hideCompletedDays();
		}
	}

	final void showWeekData() {
		if (view != null) {
			view.showEnergy(latestRecord.getEnergyPoint().intValue());
			view.showCompleteCount(latestRecord.getFinishTimes());
			view.showTrainDuration((long) latestRecord.getTrainingTime().intValue());
			view.showCompleteDays(latestRecord.getTrainingDays());
		}
	}

	@Override
	public void setRecreated(boolean value) {
		super.setRecreated(value);
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public void loadTrainingRecord() {
		// If a reply delivered null, record stays null and the next call requests again.
		if (record != null) {
			showRecord();
		} else {
			repository.loadLatestRecord(new ValueCallback<TrainingRecordVO>() {
				@Override
				public void accept(TrainingRecordVO data) {
					record = data;
					showRecord();
				}
			});
		}
	}

	/**
	 * 加载训练数据，已加载过则直接显示。
	 */
	@Override
	public void loadWeekData() {
		if (latestRecord != null) {
			showWeekData();
		} else {
			// Goes through TrainingRecordCallback instead of an inline callback; the reply ends in
			// showWeekData.
			repository.loadRecord(TrainingRecordCallback.create(this));
		}
	}



	@Override
	public void stop() {
		super.stop();
	}


}
