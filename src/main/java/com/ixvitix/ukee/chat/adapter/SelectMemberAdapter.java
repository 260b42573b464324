/*
 * Shows member avatars from a list of UserEvent items using one item type. convert casts each item
 * and binds the user's portrait into the row's image view.
 */
package com.ixvitix.ukee.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.event.UserEvent;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class SelectMemberAdapter extends BaseMultiItemQuickAdapter {

    public SelectMemberAdapter(List data) {
        super(data);
        //成员头像
        addItemType(0, R.layout.item_chat_select_member_image);
    }

    protected void bindMember(final BaseViewHolder holder, final UserEvent member) {
        switch (member.getItemType()) {
            case 0:
                // With a null portrait nothing is loaded, so the image view keeps whatever it last
                // showed.
                if (member.getUser().getHeadPortrait() != null) {
                    ImageLoader.displayImage((ImageView) holder.getView(R.id.ivMemberImage),member.getUser().getHeadPortrait() + "!120x120");
                }
        }
    }
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindMember(holder, (UserEvent) item);
    }
}
