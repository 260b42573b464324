/*
 * Shows a list of selectable photos. Each SignInPhotoItem row loads its image and shows the
 * tvSelected marker only when its list position equals the stored selectedPosition.
 */
package com.ixvitix.ukee.dynamic.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.dynamic.entity.SignInPhotoItem;
import com.ixvitix.ukee.dynamic.entity.SignInTypedItem;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

/**
 * 签到头像适配器
 *
 */
public class SignInPhotoAdapter extends BaseMultiItemQuickAdapter {

    /**
     * -1 matches no position of an item in the list, so nothing is marked until a position is set.
     */
    private int selectedPosition = -1;

    public SignInPhotoAdapter(List data) {
        super(data);
        addItemType(SignInTypedItem.TYPE_DEFAULT, R.layout.item_sign_in_default_photo);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows show the new choice the next time convert binds them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void convertPhotoItem(BaseViewHolder helper, SignInTypedItem item) {
        String imageUrl;
        switch (item.getItemType()) {
            case SignInTypedItem.TYPE_DEFAULT:
                imageUrl = ((SignInPhotoItem) item).getImageUrl();
                // The suffix is appended verbatim to the stored URL before the image is loaded.
                ImageLoader.displayImage((ImageView) helper.getView(R.id.ivDefaultPhoto), imageUrl + "!240x240");
                // indexOf returns the first matching position, so an item that appears twice in
                // the list is compared using its first position.
                helper.setVisible(R.id.tvSelected, getData().indexOf(item) == selectedPosition);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertPhotoItem(helper, (SignInTypedItem) item);
    }
}
