/*
 * Item click handler for the multi-image grid of a moment. It opens the gallery through the held
 * MomentAdapter with the whole image list, starting at the tapped index. For example, tapping the
 * third thumbnail opens at position 2. The BaseQuickAdapter passed to onItemClick is the grid's
 * adapter and is not used.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

final class ImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MomentAdapter adapter;
    private final List images;

    private ImageItemClickListener(MomentAdapter adapter, List images) {
        this.adapter = adapter;
        this.images = images;
    }

    public static BaseQuickAdapter.OnItemClickListener create(MomentAdapter adapter, List images) {
        return new ImageItemClickListener(adapter, images);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.openAlbumGallery(
                view.getContext(),
                images,
                position);
    }
}
