/*
 * Splits one training record answer into five display calls on the count view: training time,
 * finish times, training days, continuous training days and energy points.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;

/**
 * <p>
 *     用户训练数据显示回调
 * </p>
 */
final class TrainingRecordCallback implements ValueCallback {

    /**
     * This is the TrainingRecordPresenter class in this package, since this file imports no type
     * of that name.
     */
    private final TrainingRecordPresenter presenter;

    private TrainingRecordCallback(TrainingRecordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 创建用户数据显示回调
     * @param presenter：用户训练数据显示
     * @return 用户数据显示回调
     */
    public static ValueCallback create(TrainingRecordPresenter presenter) {
        return new TrainingRecordCallback(presenter);
    }

    @Override
    public void accept(Object object) {
        // The cast runs before the view check, so an answer that is not a TrainingRecordVO throws
        // even when no view is attached.
        TrainingRecordVO record = (TrainingRecordVO)object;

        if (presenter.view != null) {
            // 显示训练时长
            presenter.view.showTrainingTime(record.getTrainingTime());

            // 显示完成次数
            presenter.view.showFinishTimes(record.getFinishTimes());

            // 显示训练天数
            presenter.view.showTrainingDays(record.getTrainingDays());

            // 显示连续训练天数
            presenter.view.showContinuousTrainingDays(record.getContinuousTrainingDays());

            // 显示能量值
            presenter.view.showEnergyPoint(record.getEnergyPoint());
        }
    }
}
