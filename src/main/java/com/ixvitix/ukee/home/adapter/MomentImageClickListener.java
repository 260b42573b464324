/*
 * Click handler for the single image of a moment. It opens the gallery through the adapter with
 * the held image list, always starting at index 0. The context comes from the held ImageView, not
 * from the clicked view.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

final class MomentImageClickListener implements View.OnClickListener {
    private final MomentAdapter adapter;
    private final ImageView imageView;
    private final List images;

    private MomentImageClickListener(MomentAdapter adapter, ImageView imageView, List images) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.images = images;
    }

    public static View.OnClickListener create(MomentAdapter adapter, ImageView imageView, List images) {
        return new MomentImageClickListener(adapter, imageView, images);
    }

    @Override
    public void onClick(View v) {
        adapter.openAlbumGallery(
                this.imageView.getContext(),
                this.images, 0);
    }
}
