/*
 * Binds the member grid of a chat, where each cell is an add button, a member avatar with
 * nickname, or a delete button. The base adapter maps the item type to a layout, and convert
 * passes each item to bindMemberItem. Clicks go to one MemberGridListener. setCurrentEasemobUser
 * must be called before member cells with a user are bound, because the highlight check calls
 * equals on that value.
 */
package com.ixvitix.ukee.chat.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.event.ChatUserEvent;
import com.ixvitix.ukee.chat.event.MessageBaseEvent;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class MemberGridAdapter extends BaseMultiItemQuickAdapter {
    MemberGridListener listener;
    private String currentEasemobUser;

    /**
     * Type 0 is the add cell, 1 a member cell and 2 the delete cell; bindMemberItem uses the same
     * numbers.
     */
    public MemberGridAdapter(List data) {
        super(data);

        addItemType(0, R.layout.item_chat_member_image_add);
        addItemType(1, R.layout.item_chat_member_image);
        addItemType(2, R.layout.item_chat_member_image_del);
    }

    public String getCurrentEasemobUser() {
        return currentEasemobUser;
    }

    protected void bindMemberItem(BaseViewHolder viewHolder, MessageBaseEvent event) {
        switch (event.getItemType()) {
            case 0: // 添加成员
                // Only the add icon takes the click, not the whole cell.
                viewHolder.getView(R.id.ivAdd).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                });
                break;
            case 1: // 成员头像
                if(((ChatUserEvent) event).getUser() != null){
                    ImageLoader.displayImage((ImageView)viewHolder.getView(R.id.ivMemberImage),((ChatUserEvent) event).getUser().getHeadPortrait() + "!240x240");
                    viewHolder.setVisible(R.id.tvMemberNick, true);
                    TextView tvNick = (TextView) viewHolder.getView(R.id.tvMemberNick);
                    // The first bind of a view saves its original nickname colors in a tag. A
                    // recycled cell that once showed the current user in blue can then get its
                    // normal color back for any other member.
                    if (tvNick.getTag(R.id.tvMemberNick) == null) {
                        tvNick.setTag(R.id.tvMemberNick, tvNick.getTextColors());
                    }
                    // Only the member whose easemob id matches the current user gets the blue
                    // nickname.
                    if(getCurrentEasemobUser().equals(((ChatUserEvent) event).getUser().getEasemobUser())){
                        viewHolder.setTextColor(R.id.tvMemberNick, viewHolder.itemView.getResources().getColor(R.color.colorBlue));
                    } else {
                        tvNick.setTextColor((ColorStateList) tvNick.getTag(R.id.tvMemberNick));
                    }
                    viewHolder.setText(R.id.tvMemberNick, ((ChatUserEvent) event).getUser().getNickName());
                } else {
                    ((ImageView) viewHolder.getView(R.id.ivMemberImage)).setImageDrawable(null);
                    viewHolder.setVisible(R.id.tvMemberNick, false);
                }

                viewHolder.itemView.setOnClickListener(v -> {
                    // The user is checked again when clicked, so empty cells never call
                    // onMemberClick.
                    if(listener!=null && ((ChatUserEvent) event).getUser() != null){
                        listener.onMemberClick(((ChatUserEvent) event).getUser());
                    }
                });
                break;
            case 2: // 删除成员
                viewHolder.getView(R.id.ivDel).setOnClickListener(v -> {
                    if(listener!=null){
                        listener.onDelClick();
                    }
                });
                break;
        }
    }

    public void setListener(MemberGridListener listener) {
        this.listener = listener;
    }

    public void setCurrentEasemobUser(String easemobUser) {
        this.currentEasemobUser = easemobUser;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMemberItem(helper, (MessageBaseEvent) item);
    }

    public interface MemberGridListener{
        void onAddClick();
        void onMemberClick(ChatUserDo user);
        void onDelClick();
    }
}
