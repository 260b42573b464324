/*
 * Binds a list of Album objects to grid cells by loading each album picture into the ivAlbum image
 * view. The two-argument constructor lets subclasses swap the cell layout while reusing this
 * binding.
 */
package com.ixvitix.ukee.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter {
    public AlbumAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public AlbumAdapter(List data) {
        super(R.layout.item_user_album_image, data);
    }

    protected void bindAlbum(BaseViewHolder holder, Album album) {
        // The fixed suffix is appended to the picture URL before loading.
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAlbum), album.getPicture() + "!400x400");
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindAlbum(holder, (Album) item);
    }
}
