package com.ixvitix.ukee.letter.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.LetterDO;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.letter.adapter.item.LetterItem;
import com.ixvitix.ukee.letter.adapter.item.LetterItemBase;
import com.ixvitix.ukee.letter.adapter.item.UnreadItem;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

/**
 * Binds the letter list: type 0 is the unread summary, 1 a label, 2 a letter row. Labels get no
 * binding beyond their layout.
 */
public class LetterListAdapter
        extends BaseMultiItemQuickAdapter<LetterItemBase, BaseViewHolder> {

    /**
     * Package-private so the click listener classes can read it when a tap happens. It may be
     * null.
     */
    OnLetterClickListener listener;

    public LetterListAdapter(List<LetterItemBase> data) {
        super(data);
        addItemType(0, R.layout.item_letter_unread);
        addItemType(1, R.layout.item_letter_label);
        addItemType(2, R.layout.item_letter);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterItemBase item) {
        switch (item.getItemType()) {
            case 0:
                // Shows the count as plain text, so 3 becomes "3".
                helper.setText(R.id.tvUnreadNum, String.valueOf(((UnreadItem) item).getCount()));
                helper.getView(R.id.llUnread).setOnClickListener(UnreadClickListener.create(this));
                break;
            case 2:
                LetterItem letterItem = (LetterItem) item;
                // getLetterVO() is used without a check, so every LetterItem needs a non-null
                // LetterVO.
                LetterDO letterDO = (letterItem).getLetterVO().getLetter();
                UserDO userDO = letterItem.getLetterVO().getFromUser();
                if (userDO != null) {
                    ImageLoader.displayImage((ImageView) helper.getView(R.id.ivAvatar), userDO
                            .getHeadPortrait());
                    helper.setText(R.id.tvNickname, userDO.getNickname());
                }
                if (letterDO != null) {
                    helper.setText(R.id.tvLetter, letterDO.getContent());
                    // addTime is dereferenced whenever the letter is present, so it must be set
                    // then.
                    helper.setText(R.id.tvTime, TimeUtils.formatDayAndTime(letterDO
                            .getAddTime()
                            .getTime()));
                }
                // The top divider is shown only right below a label item
                if (getData().indexOf(item) - 1 >= 0 && getData()
                        .get(getData().indexOf(item) - 1)
                        .getItemType() == 1) {
                    helper.setVisible(R.id.dividerTop, true);
                } else {
                    // Index 0 lands here, and so does an item that indexOf cannot find, since -1 -
                    // 1 is below 0.
                    helper.setVisible(R.id.dividerTop, false);
                }
                helper.itemView.setOnClickListener(LetterClickListener.create(this, letterItem));
                // The unread mark shows only when a letter exists and getRead() is false.
                helper.setVisible(R.id.unread, letterDO != null && !letterDO.getRead());
                break;
            default:
                break;
        }
    }

    /**
     * May be set or replaced at any time. Listeners read it on each tap, so rows bound earlier use
     * the newest one.
     */
    public void setOnLetterClickListener(OnLetterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for taps on the unread summary row and on a letter row.
     */
    public interface OnLetterClickListener {
        void onUnreadClick();

        void onLetterClick(LetterVO letterVO);
    }

}
