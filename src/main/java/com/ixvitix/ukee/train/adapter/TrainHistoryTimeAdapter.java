package com.ixvitix.ukee.train.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.model.TrainHistoryTime;
import com.ixvitix.ukee.util.DensityUtil;

import java.util.List;

public class TrainHistoryTimeAdapter extends BaseQuickAdapter {
	/**
	 * The Selected position.
	 */
	private int selectedPosition = -1;

	/**
	 * Gets selected position.
	 *
	 * @return the selected position
	 */
	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Gets item width.
	 *
	 * @param context 上下文
	 * @return the item width
	 */
	public int getItemWidth(Context context) {
		return DensityUtil.dp2px(context, 15.0F);
	}

	/**
	 * The Previous position.
	 */
	private int previousPosition = -1;

	/**
	 * Instantiates a new Train history time adapter.
	 *
	 * @param data 数据
	 */
	public TrainHistoryTimeAdapter(List data) {
		super(R.layout.item_train_history_time, data);
	}

	/**
	 * Sets selected position.
	 *
	 * @param selectedPosition 选定位置
	 */
	public void setSelectedPosition(int selectedPosition) {
		previousPosition = this.selectedPosition;
		this.selectedPosition = selectedPosition;
	}

	/**
	 * 绑定时间默认行为
	 *
	 * @param timeView    时间视图
	 * @param tvTime      tv时间
	 * @param trainTimeVO 训练时间数据
	 */
	protected void bindTimeView(View timeView, TextView tvTime, TrainHistoryTime trainTimeVO) {
	}

	/**
	 * Bind time item.
	 *
	 * @param viewHolder 查看持有者
	 * @param timeVO     训练时间数据
	 */
	protected void bindTimeItem(BaseViewHolder viewHolder, TrainHistoryTime timeVO) {
		long maxSeconds = 0;
		for (TrainHistoryTime trainTimeVO : (List<TrainHistoryTime>) getData()) {
			if (trainTimeVO.getSeconds() > maxSeconds) {
				maxSeconds = trainTimeVO.getSeconds();
			}
		}
		int itemHeight = (int) (DensityUtil.dp2px(viewHolder.itemView.getContext(), 120.0F) * ((double) timeVO.getSeconds() / (double) maxSeconds));

		//设置时间柱图的高度
		View rectTime = viewHolder.getView(R.id.rectTime);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rectTime.getLayoutParams();
		layoutParams.height = itemHeight;
		rectTime.setLayoutParams(layoutParams);

		int currentPosition = getData().indexOf(timeVO);
		//未选择时高亮最后一项
		if (selectedPosition == -1 && currentPosition == getItemCount() - 1) {
			rectTime.setBackgroundColor(rectTime.getResources().getColor(R.color.colorBlack));
			//高亮选中项
		} else if (selectedPosition != -1 && selectedPosition == currentPosition) {
			rectTime.setBackgroundColor(rectTime.getResources().getColor(R.color.colorBlack));
		} else {
			rectTime.setBackgroundColor(rectTime.getResources().getColor(R.color.colorGrayc));
		}

		bindTimeView(rectTime, (TextView) viewHolder.getView(R.id.tvTime), timeVO);

		viewHolder.itemView.requestLayout();
	}

	/**
	 * Gets previous position.
	 *
	 * @return the previous position
	 */
	public int getPreviousPosition() {
		return previousPosition;
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindTimeItem(helper, (TrainHistoryTime) item);
	}
}
