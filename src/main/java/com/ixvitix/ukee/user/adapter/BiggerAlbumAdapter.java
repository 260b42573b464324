/*
 * Album grid variant with a larger cell layout that sizes each image view to a square before the
 * parent loads the picture.
 */
package com.ixvitix.ukee.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.util.DensityUtil;

import java.util.List;

public class BiggerAlbumAdapter extends AlbumAdapter {
    public BiggerAlbumAdapter(List<Album> albums) {
        super(R.layout.item_user_album_bigger_image, albums);
    }

    @Override
    protected void bindAlbum(BaseViewHolder holder, Album album) {
        View view = holder.getView(R.id.ivAlbum);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast requires the view to be hosted by an Activity.
        Activity context = (Activity) view.getContext();
        // Square cells, three per row, after subtracting the margins
        int screenWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 15 * 2);
        // For example, a 1080 px screen where 30 dp is 90 px and 16 dp is 48 px gives (1080 - 90 -
        // 48) / 3 = 314 px, with integer division dropping any remainder.
        int width = (screenWidth - DensityUtil.dp2px(context, 8 * 2)) / 3;
        layoutParams.width = width;
        layoutParams.height = width;
        view.setLayoutParams(layoutParams);
        super.bindAlbum(holder, album);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindAlbum(holder, (Album) item);
    }
}
