/*
 * Training-history list grouped by day. A row compares its formatted date with the previous row's
 * date. Where they differ, the row shows a day header plus that day's summed duration and energy,
 * added up over the following rows that share its date. The grouping therefore relies on same-day
 * records being adjacent in getData. Ordinary and classroom records fill the same views from their
 * own getters.
 */
package com.ixvitix.ukee.train.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BaseTrainingHistory;
import com.ixvitix.ukee.api.model.ClassroomTrainingHistoryVO;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrainRecordAdapter extends BaseQuickAdapter {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("");
	/**
	 * Nothing in this class changes showEnergy, so day totals appear on every header row.
	 */
	private boolean showEnergy = true;

	public TrainRecordAdapter(List data) {
		super(R.layout.item_train_record, data);
	}

	/**
	 * Feeling types 1 to 5 map to indexes 0 to 4, so type 3 shows iconfont_train_express3.
	 */
	private int[] feelingIconIds = {
			R.string.iconfont_train_express1,
			R.string.iconfont_train_express2,
			R.string.iconfont_train_express3,
			R.string.iconfont_train_express4,
			R.string.iconfont_train_express5
	};

	protected void bindRecord(BaseViewHolder viewHolder, BaseTrainingHistory timeVO) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeVO.getTrainingTime());
		Calendar previousCalendar = null;
		// The preceding record's time is needed only when a preceding row exists, so position 0
		// keeps previousCalendar null.
		int position = getData().indexOf(timeVO);
		if (position > 0) {
			previousCalendar = Calendar.getInstance();
			previousCalendar.setTimeInMillis(((BaseTrainingHistory) getData().get(position - 1)).getTrainingTime());
		}

		String currentTime = dateFormat.format(calendar.getTime());
		String previousText = previousCalendar != null ? dateFormat.format(previousCalendar.getTime()) : "";

		// The header is shown exactly when this row's formatted date differs from the previous
		// row's.
		viewHolder.setVisible(R.id.llDay, !currentTime.equals(previousText));
		viewHolder.setVisible(R.id.llDurationEnergy, !currentTime.equals(previousText) && showEnergy);
		viewHolder.setText(R.id.tvDay, currentTime);
		if (timeVO instanceof TrainingHistoryVO) {
			TrainingHistoryVO historyVO = (TrainingHistoryVO) timeVO;
			// The visibility set just above limits the totals to header rows, and the loop sums
			// the same day's later rows into them.
			if (viewHolder.getView(R.id.llDurationEnergy).getVisibility() == View.VISIBLE) {
				int totalSeconds = historyVO.getSpeedTime();
				int totalEnergyPoint = historyVO.getHistory().getEnergyPoint();
				// Summing stops at the first row with a different formatted date or at the list
				// end. For example, same-day rows at positions 3, 4 and 5 with 600, 300 and 900
				// seconds show a total of 1800 on row 3.
				for (int i = position + 1; i < getData().size() && currentTime.equals(dateFormat.format(new Date(((BaseTrainingHistory) getData().get(i)).getTrainingTime()))); i++) {
					totalSeconds += ((BaseTrainingHistory) getData().get(i)).getSpeedTime();
					totalEnergyPoint += ((BaseTrainingHistory) getData().get(i)).getEnergyPoint();
				}
				// Seconds are multiplied by 1000 because formatDuration is given milliseconds.
				viewHolder.setText(R.id.tvDayDuration, TimeUtils.formatDuration(totalSeconds * 1000));
				viewHolder.setText(R.id.tvDayEnergy, String.valueOf(totalEnergyPoint));
			}
			viewHolder.setText(R.id.tvTrainName, historyVO.getTraining().getTrainingName());
			viewHolder.setText(R.id.tvTrainTimes, "" + historyVO.getHistory().getTimes() + "");
			viewHolder.setText(R.id.tvDuration, TimeUtils.formatDuration(historyVO.getSpeedTime() * 1000));
			viewHolder.setText(R.id.tvEnergy, String.valueOf(historyVO.getHistory().getEnergyPoint()));
            // A feeling type outside 1 to 5 indexes past the array and throws
            // ArrayIndexOutOfBoundsException.
            viewHolder.setText(R.id.tvFeelingType, feelingIconIds[historyVO.getHistory().getFeelingType()-1]);
		} else if (timeVO instanceof ClassroomTrainingHistoryVO) {
			ClassroomTrainingHistoryVO classroomTrainingHistoryVO = (ClassroomTrainingHistoryVO) timeVO;
			if (viewHolder.getView(R.id.llDurationEnergy).getVisibility() == View.VISIBLE) {
				int totalSeconds = classroomTrainingHistoryVO.getSpeedTime();
				int totalEnergyPoint = classroomTrainingHistoryVO.getEnergyPoint();
				for (int i = position + 1; i < getData().size() && currentTime.equals(dateFormat.format(new Date(((BaseTrainingHistory) getData().get(i)).getTrainingTime()))); i++) {
					totalSeconds += ((BaseTrainingHistory) getData().get(i)).getSpeedTime();
					totalEnergyPoint += ((BaseTrainingHistory) getData().get(i)).getEnergyPoint();
				}
				viewHolder.setText(R.id.tvDayDuration, TimeUtils.formatDuration(totalSeconds * 1000));
				viewHolder.setText(R.id.tvDayEnergy, String.valueOf(totalEnergyPoint));
			}
			viewHolder.setText(R.id.tvTrainName, classroomTrainingHistoryVO.getClassroom().getName() + "");
			viewHolder.setText(R.id.tvTrainTimes, "" + classroomTrainingHistoryVO.getHistory().getTimes() + "");
			viewHolder.setText(R.id.tvDuration, TimeUtils.formatDuration(classroomTrainingHistoryVO.getSpeedTime() * 1000));
			viewHolder.setText(R.id.tvEnergy, String.valueOf(classroomTrainingHistoryVO.getEnergyPoint()));
			viewHolder.setText(R.id.tvFeelingType, feelingIconIds[classroomTrainingHistoryVO.getHistory().getFeelingType()-1]);
        }
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindRecord(helper, (BaseTrainingHistory) item);
	}
}
