/*
 * Two-type list adapter for motion groups. It renders a LabelItem as a label row and a TextItem as
 * a content row, choosing by the item's getItemType value.
 */
package com.ixvitix.ukee.train.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.train.adapter.item.LabelItem;
import com.ixvitix.ukee.train.adapter.item.TextItem;
import com.ixvitix.ukee.train.adapter.item.ViewTypeBase;

import java.util.List;

public class MotionGroupAdapter extends BaseMultiItemQuickAdapter {
	/**
	 * Instantiates a new Motion group adapter.
	 *
	 * @param data data
	 */
	public MotionGroupAdapter(List data) {
		super(data);
		// Type 0 must be a LabelItem and type 1 a TextItem, because bindItem casts each type to
		// that class.
		addItemType(0, R.layout.item_motion_label);
		addItemType(1, R.layout.item_motion_content);
	}

	/**
	 * 绑定项
	 *
	 * @param helper       助手
	 * @param viewTypeBase 查看类型基本
	 */
	protected void bindItem(BaseViewHolder helper, ViewTypeBase viewTypeBase) {
		// Any other type value matches no case and leaves the holder's views as the inflated
		// layout left them.
		switch (viewTypeBase.getItemType()) {
			case 0:
				LabelItem label = (LabelItem) viewTypeBase;
				helper.setText(R.id.tvMotionLabel, label.getLabel());
				break;
			case 1:
				TextItem textItem = (TextItem) viewTypeBase;
				helper.setText(R.id.tvMotionContent, textItem.getText());
				break;
		}
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindItem(helper, (ViewTypeBase) item);
	}
}
