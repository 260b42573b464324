/*
 * Binds a mixed conversation list to RecyclerView rows, where each item's type code picks both the
 * row layout and how convert fills it. Type 0 rows show a formatted timestamp, and types 1 and 2
 * show a letter's sender avatar and text on mirrored layouts.
 */
package com.ixvitix.ukee.letter.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.LetterDO;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.letter.adapter.item.ConversationItemBase;
import com.ixvitix.ukee.letter.adapter.item.LetterSideItem;
import com.ixvitix.ukee.letter.adapter.item.TimeItem;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public class ConversationAdapter
        extends BaseMultiItemQuickAdapter<ConversationItemBase, BaseViewHolder> {

    /**
     * These codes must match the ones the item classes pass up: 0 from TimeItem, and 1 or 2 from
     * LetterSideItem.
     */
    public ConversationAdapter(List<ConversationItemBase> data) {
        super(data);
        addItemType(0, R.layout.item_conversation_time);
        addItemType(1, R.layout.item_conversation_letter_left);
        addItemType(2, R.layout.item_conversation_letter_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationItemBase item) {
        // The casts rely on that pairing. Among the shown ConversationItemBase subclasses, only
        // TimeItem uses 0 and only LetterSideItem uses 1 or 2, so any other subclass reusing those
        // codes would throw ClassCastException.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tvConversationTime, TimeUtils
                        .formatDayAndTime(((TimeItem) item).getTime()));
                break;
            case 1:
            case 2:
                // 1 is a letter shown on the left, 2 on the right
                LetterVO letterVO = ((LetterSideItem) item).getLetterVO();
                UserDO userDO = letterVO.getFromUser();
                LetterDO letterDO = letterVO.getLetter();
                // Nothing is cleared when the sender or the letter is null. A recycled row then
                // keeps the avatar or text it showed for its previous item.
                if (userDO != null) {
                    ImageLoader.displayImage((ImageView) helper.getView(R.id.ivAvatar), userDO
                            .getHeadPortrait());
                }
                if (letterDO != null) {
                    helper.setText(R.id.tvLetter, letterDO.getContent());
                }
                // This is set even when userDO is null, so it replaces the listener left from a
                // previously bound row; UserClickListener then ignores the click.
                helper.getView(R.id.ivAvatar).setOnClickListener(UserClickListener.create(userDO));
                break;
            default:
                break;
        }
    }

}
