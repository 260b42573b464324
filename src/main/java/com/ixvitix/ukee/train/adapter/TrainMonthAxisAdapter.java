package com.ixvitix.ukee.train.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitix.ukee.model.TrainHistoryTime;
import com.ixvitix.ukee.util.DensityUtil;

import java.util.Calendar;
import java.util.List;

public class TrainMonthAxisAdapter extends TrainHistoryTimeAdapter {

	/**
	 * Instantiates a new Train month axis adapter.
	 *
	 * @param data 数据
	 */
	public TrainMonthAxisAdapter(List<TrainHistoryTime> data) {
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
		return DensityUtil.dp2px(context, 60.0F);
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
		lp.width = getItemWidth(timeView.getContext());
		timeView.setLayoutParams(lp);
		Calendar currentCalendar = Calendar.getInstance();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(trainTimeVO.getDate());
		if (currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && currentCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
			tvTime.setText("");
		} else {
			tvTime.setText(calendar.get(Calendar.MONTH) + 1 + "");
		}
	}
}
