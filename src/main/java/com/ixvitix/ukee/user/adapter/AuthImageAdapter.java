/*
 * Shows a list of authentication images plus an add tile, and routes clicks on either to an
 * optional OnAuthImageListener. Item type 0 binds the add tile, and type 1 binds an image whose
 * URL is the TextItem text. The click listener objects read the listener field when clicked, so
 * setting it after binding still takes effect.
 */
package com.ixvitix.ukee.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.user.item.BaseItem;
import com.ixvitix.ukee.user.item.TextItem;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class AuthImageAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Package-private so the click listener classes can read it; while it is null, clicks are
     * ignored.
     */
    OnAuthImageListener listener;

    public AuthImageAdapter(List data) {
        super(data);

        addItemType(0, R.layout.item_auth_image_add);
        addItemType(1, R.layout.item_auth_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        BaseItem baseItem = (BaseItem) item;
        bindItem(holder, baseItem);
    }

    protected void bindItem(BaseViewHolder holder, BaseItem item) {
        switch (item.getItemType()) {
            case 0:
                holder.itemView.setOnClickListener(AuthImageAddClickListener.create(this));
                break;
            // Type 1 items must be TextItem instances or the cast fails.
            case 1:
                ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAuthImage),
                    ((TextItem) item).getText());
                holder.itemView.setOnClickListener(AuthImageClickListener.create(this, item));
                break;
        }
    }

    public void setListener(OnAuthImageListener listener) {
        this.listener = listener;
    }

    public interface OnAuthImageListener {
        void onAddImageClick();

        void onImageClick(int position, String url);
    }
}
