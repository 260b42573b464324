/*
 * Binds a mixed list of SignInItem rows and gives each item type its own layout. It loads an image
 * only for training-image rows; take-photo rows keep their layout as it is.
 */
package com.ixvitix.ukee.dynamic.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.dynamic.entity.SignInItem;
import com.ixvitix.ukee.dynamic.entity.SignInTrainImageItem;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class SignInImageAdapter extends BaseMultiItemQuickAdapter<SignInItem, BaseViewHolder> {

    public SignInImageAdapter(List data) {
        super(data);
        // Type 0 maps to the take-photo layout and type 1 to the training-image layout; an item of
        // any other type has no layout registered here.
        addItemType(SignInItem.TYPE_TAKE_PHOTO, R.layout.item_sign_in_take_photo);
        addItemType(SignInItem.TYPE_TRAIN_IMAGE, R.layout.item_sign_in_train_image);
    }

    protected void convertTrainItem(BaseViewHolder helper, SignInItem item) {
        String imageUrl;
        switch (item.getItemType()) {
            case SignInItem.TYPE_TAKE_PHOTO:
                break;
            case SignInItem.TYPE_TRAIN_IMAGE:
                // The cast holds only for items built as SignInTrainImageItem; a plain SignInItem
                // created with type 1 would throw ClassCastException here.
                imageUrl = ((SignInTrainImageItem) item).getImageUrl();
                ImageLoader.displayImage((ImageView) helper.getView(R.id.ivTrainImage), imageUrl);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInItem item) {
        convertTrainItem(helper, item);
    }
}
