package com.ixvitix.ukee.train.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class MotionAdapter extends BaseQuickAdapter {
	/**
	 * Instantiates a new Motion adapter.
	 *
	 * @param data 数据
	 */
	public MotionAdapter(List data) {
		super(R.layout.item_train_detail_motion, data);
	}

	/**
	 * The Selected motion id.
	 */
	private long selectedMotionId;

	/**
	 * Sets selected motion id.
	 *
	 * @param selectedMotionId the selected motion id
	 */
	public void setSelectedMotionId(long selectedMotionId) {
		this.selectedMotionId = selectedMotionId;
	}

	/**
	 * 绑定运动
	 *
	 * @param viewHolder 查看持有者
	 * @param motionDO   动作do
	 */
	protected void bindMotion(BaseViewHolder viewHolder, MotionDO motionDO) {
		ImageLoader.displayImageWithPlaceholder((ImageView) viewHolder.getView(R.id.ivMotion), motionDO.getCover() + "", R.drawable.placeholder_train_motion);
		viewHolder.setText(R.id.tvTitle, motionDO.getMotionName());
		viewHolder.setText(R.id.tvCount, motionDO.getTimes() + (TextUtils.isEmpty(motionDO.getTimesText()) ? "" : motionDO.getTimesText()) + "" + motionDO.getSet() + "");
		viewHolder.itemView.setSelected(motionDO.getMotionId() == selectedMotionId);
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindMotion(helper, (MotionDO) item);
	}
}
