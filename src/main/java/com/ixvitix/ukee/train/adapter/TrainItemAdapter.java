/*
 * Two-type list adapter for training lists. Type 0 items are sub-type headers showing a name. Type
 * 1 items are training cards showing cover, title, duration and completion count. Each card shows
 * a bottom divider only where the next item is not another training card, so the divider closes
 * each run of cards.
 */
package com.ixvitix.ukee.train.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.train.adapter.item.TimedItem;
import com.ixvitix.ukee.train.adapter.item.TrainingItem;
import com.ixvitix.ukee.train.adapter.item.ViewTypeItem;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class TrainItemAdapter extends BaseMultiItemQuickAdapter {
	/**
	 * Instantiates a new Train item adapter.
	 *
	 * @param data 数据
	 */
	public TrainItemAdapter(List data) {
		super(data);
		// Type 1 must be a TrainingItem and type 0 a TimedItem, matching the casts in bindItem.
		addItemType(1, R.layout.item_train);
		addItemType(0, R.layout.item_train_sub_type);
	}

	/**
	 * 绑定item
	 *
	 * @param helper   助手
	 * @param viewItem 视图项
	 */
	protected void bindItem(BaseViewHolder helper, ViewTypeItem viewItem) {
		switch (viewItem.getItemType()) {
			case 0:
				TimedItem timedItem = (TimedItem) viewItem;
				helper.setText(R.id.tvTrainSubType, timedItem.getName());
				break;
			case 1:
				TrainingItem trainingItem = (TrainingItem) viewItem;
				TrainingVO trainingVO = trainingItem.getTraining();
				ImageLoader.displayImage((ImageView) helper.getView(R.id.ivCover), trainingVO.getTraining().getCover());
				helper.setText(R.id.tvTitle, trainingVO.getTraining().getTrainingName());
				// getTotalTime is divided by 60 in integer arithmetic, so 150 becomes 2 and any
				// remainder is dropped.
				helper.setText(R.id.tvDuration, String.format(helper.convertView.getResources().getString(R.string.home_train_duration), trainingVO.getTraining().getTotalTime() / 60))
				;
				helper.setText(R.id.tvSignInCount, String.format(helper.convertView.getResources().getString(R.string.train_detail_sign_in_count), trainingVO.getFinishNum()));

				//计算底部分割线是否显示
				int position = getData().indexOf(viewItem);
				// The last-item test runs before get(position + 1), so the last card never reads
				// past the end. For example, in Timed, Training, Training, Timed, the card at 1
				// hides its divider and the card at 2 shows it.
				if (position == getData().size() - 1 || position >= getData().size() || !(getData().get(position + 1) instanceof TrainingItem)) {
					helper.setVisible(R.id.dividerBottom, true);
				} else {
					helper.setVisible(R.id.dividerBottom, false);
				}
				break;
		}
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindItem(helper, (ViewTypeItem) item);
	}
}
