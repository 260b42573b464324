package com.ixvitix.ukee.home.moment.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

/**
 * Grid of picture URLs for one moment, with one cell per string.
 */
public class MomentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MomentImageAdapter(List<String> data) {
        super(R.layout.item_moment_image, data);
    }

    protected void loadImage(BaseViewHolder holder, String url) {
        // A null holder or an empty or null URL starts no load; for an empty or null URL the
        // cell is cleared so a recycled view does not keep what it showed before.
        if (holder == null) return;
        if (TextUtils.isEmpty(url)) {
            ((ImageView) holder.getView(R.id.ivTrainImage)).setImageDrawable(null);
            return;
        }

        // The suffix is appended to the URL as is.
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivTrainImage), url + "!240x240");
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        loadImage(holder, item);
    }


}
