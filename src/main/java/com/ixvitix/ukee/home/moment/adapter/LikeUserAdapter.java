/*
 * Binds a mixed list into two layouts. Type 0 entries are LikeUserItem and show an avatar and
 * identity icon, and open the user's profile on tap. Type 1 entries are LikeCountItem and show a
 * number. The library calls convert for each row, which hands it to bindItem.
 */
package com.ixvitix.ukee.home.moment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.home.moment.item.MultiItem;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ViewUtils;

import java.util.List;

public class LikeUserAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    public LikeUserAdapter(List<MultiItem> data) {
        super(data);
        addItemType(0, R.layout.item_like_user_avatar);
        addItemType(1, R.layout.item_like_user_number);
    }

    protected void bindItem(BaseViewHolder holder, MultiItem data) {
        // Any other type falls through the switch and leaves the row unbound.
        switch (data.getItemType()) {
            case 0:
                // This cast relies on type 0 only ever being a LikeUserItem; another class with
                // type 0 would throw ClassCastException.
                LikeUserItem item = (LikeUserItem) data;
                UserDO user = item.getUser();
                // String concatenation turns a null head portrait into the text null followed by
                // the !120x120 suffix.
                ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), user.getHeadPortrait() + "!120x120");
                // A new listener is set on every bind, so a recycled avatar view opens the user of
                // its current row.
                holder.getView(R.id.ivAvatar).setOnClickListener(LikeUserClickListener.create(holder, user));
                ViewUtils.setIdentityIcon((ImageView) holder.getView(R.id.ivIdentity), user.getIdentity(), user.getSlevel());

                break;
            case 1:
                LikeCountItem countItem = (LikeCountItem) data;
                holder.setText(R.id.tvNumber, String.valueOf(countItem.getCount()));
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItem item) {
        bindItem(holder, item);
    }

}
