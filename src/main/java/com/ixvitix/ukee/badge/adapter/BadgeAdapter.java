/*
 * Renders a mixed badge list in a RecyclerView. The quick-adapter base class calls convert for
 * each visible row, and convert hands the row to bindItem. bindItem switches on the item type:
 * type 0 rows are category headers with a name and an obtained count, and type 1 rows show a
 * single badge with its image, name and obtain time.
 */
package com.ixvitix.ukee.badge.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BadgeDO;
import com.ixvitix.ukee.badge.item.BadgeItem;
import com.ixvitix.ukee.badge.item.BadgeItemBase;
import com.ixvitix.ukee.badge.item.BadgeTypeItem;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public class BadgeAdapter extends BaseMultiItemQuickAdapter<BadgeItemBase, BaseViewHolder> {

    public BadgeAdapter(List<BadgeItemBase> data) {
        super(data);
        // These type numbers must match the constructors of BadgeTypeItem (0) and BadgeItem (1),
        // because that is how each row gets its layout.
        addItemType(0, R.layout.item_badge_type);
        addItemType(1, R.layout.item_badge);
    }

    protected void bindItem(BaseViewHolder holder, BadgeItemBase item) {
        switch (item.getItemType()) {
            case 0:
                // This cast is valid only while type 0 is used by BadgeTypeItem alone.
                BadgeTypeItem headerItem = (BadgeTypeItem) item;
                holder.setText(R.id.tvBadgeType, headerItem.getTypeName());
                holder.setText(R.id.tvBadgeObtainNum, " (已获得" + headerItem.getObtainCount() + "枚)");
                // The divider is hidden only for the header at list position 0. For example, a
                // header at index 5 shows its divider. indexOf does a linear search of the data
                // list.
                holder.setVisible(R.id.divider, getData().indexOf(item) > 0);
                break;
            case 1:
                BadgeDO badge = ((BadgeItem) item).getBadge();
                // An obtained badge shows its normal image, and any other badge shows its
                // not-obtained image.
                ImageLoader.displayImage((ImageView) holder.getView(R.id.ivBadge), badge.isObtain() ? badge.getImage() : badge.getImageNot());

                holder.setText(R.id.tvBadgeName, badge.getName());
                // The time stays blank unless the badge is obtained and has an obtain time, so a
                // null time never reaches getTime.
                holder.setText(R.id.tvObtainTime, badge.isObtain() && badge.getObtainTime() != null ? TimeUtils.formatTimeAgo(badge.getObtainTime().getTime()) : "");
                break;
        }

    }

    /**
     * The base adapter calls this for every bound row, and it passes straight through to bindItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, BadgeItemBase item) {
        bindItem(helper, item);
    }
}
