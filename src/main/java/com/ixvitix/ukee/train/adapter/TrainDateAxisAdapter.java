/*
 * Day axis for the training-history bar chart. It reuses the base adapter's bar height and
 * highlight logic and overrides only the width and the label. Each bar is 15dp wide inside a 20dp
 * item. Today's label is cleared, and other days show their date through dateFormat.
 */
package com.ixvitix.ukee.train.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitix.ukee.model.TrainHistoryTime;
import com.ixvitix.ukee.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrainDateAxisAdapter extends TrainHistoryTimeAdapter {
	/**
	 * A single static formatter is shared by every instance of this adapter.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("");

	/**
	 * Instantiates a new Train date axis adapter.
	 *
	 * @param data 数据
	 */
	public TrainDateAxisAdapter(List<TrainHistoryTime> data) {
		super(data);
	}

	/**
	 * Gets item width.
	 *
	 * @param context 上下文
	 * @return the item width
	 */
	@Override
	public int getItemWidth(Context context) {
		// Reports a 20dp item width, while bindTimeView sets the bar to 15dp, leaving room on
		// either side.
		return DensityUtil.dp2px(context, 20.0F);
	}

	/**
	 * 绑定时间默认行为
	 *
	 * @param timeView    时间视图
	 * @param tvTime      tv时间
	 * @param trainTimeVO 训练时间数据
	 */
	@Override
	protected void bindTimeView(View timeView, TextView tvTime, TrainHistoryTime trainTimeVO) {
		ViewGroup.LayoutParams lp = timeView.getLayoutParams();
		lp.width = DensityUtil.dp2px(timeView.getContext(), 15.0F);
		timeView.setLayoutParams(lp);
		// Year, month and day-of-month are compared in the default time zone. A record from
		// earlier today gets an empty label, and one from yesterday gets its formatted date.
		Calendar currentCalendar = Calendar.getInstance();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(trainTimeVO.getDate());
		if (currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && currentCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && currentCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
			tvTime.setText("");
		} else {
			tvTime.setText(dateFormat.format(new Date(trainTimeVO.getDate())));
		}
	}
}
