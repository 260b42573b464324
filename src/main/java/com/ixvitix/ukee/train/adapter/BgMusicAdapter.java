package com.ixvitix.ukee.train.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BgMusicDO;

import java.util.List;

public class BgMusicAdapter extends BaseQuickAdapter {
	/**
	 * Instantiates a new Bg music adapter.
	 *
	 * @param data 数据
	 */
	public BgMusicAdapter(List data) {
		super(R.layout.item_music, data);
	}

	/**
	 * The Selected music id.
	 */
	private long selectedMusicId;

	/**
	 * Sets selected music id.
	 *
	 * @param selectedMusicId the selected music id
	 */
	public void setSelectedMusicId(long selectedMusicId) {
		this.selectedMusicId = selectedMusicId;
	}

	/**
	 * Bind music.
	 *
	 * @param viewHolder the view holder
	 * @param bgMusicDO  the bg music do
	 */
	protected void bindMusic(BaseViewHolder viewHolder, BgMusicDO bgMusicDO) {
		viewHolder.setText(R.id.tvMusicName, bgMusicDO.getName());
		viewHolder.getView(R.id.tvMusicOpen).setVisibility(bgMusicDO.getId() == selectedMusicId ? View.VISIBLE : View.INVISIBLE);
		viewHolder.setTextColor(R.id.tvMusicOpen, viewHolder.itemView.getResources().getColor(isPlaying ? R.color.colorGreen : R.color.colorTintGray));
		viewHolder.setTextColor(R.id.tvMusicName, (isPlaying && bgMusicDO.getId() == selectedMusicId) ? viewHolder.itemView.getResources().getColor(R.color.colorGreen) : viewHolder.itemView.getResources().getColor(R.color.colorTintGray));
	}

	/**
	 * The Is playing.
	 */
	private boolean isPlaying;

	/**
	 * Sets playing.
	 *
	 * @param selectedMusicPlaying the selected music playing
	 */
	public void setPlaying(boolean selectedMusicPlaying) {
		isPlaying = selectedMusicPlaying;
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindMusic(helper, (BgMusicDO) item);
	}
}
