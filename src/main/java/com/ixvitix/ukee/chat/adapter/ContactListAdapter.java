/*
 * Turns a flat list of typed events into a contact screen with a search row, letter headers, a
 * group entry, contact rows, group rows and a group count, and can also run in a multi-select
 * mode. The base adapter picks a layout from each item's type, and convert hands every item to
 * bindItem, which fills the row and wires its click. Clicks are passed to three listener
 * interfaces that the host sets through setters. The two id lists decide the check icon on contact
 * rows: setCheckedIds and setSelectedIds should be called before rows are bound, or the icons show
 * the old lists.
 */
package com.ixvitix.ukee.chat.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.event.BaseEvent;
import com.ixvitix.ukee.chat.event.GroupUserEvent;
import com.ixvitix.ukee.chat.event.IndexEvent;
import com.ixvitix.ukee.chat.event.TextEvent;
import com.ixvitix.ukee.chat.event.UserPairEvent;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseMultiItemQuickAdapter {
    // 是否是 选择模式
    boolean selectMode;
    // 选择时传给回调的标志
    boolean selectFlag;
    // 选择成员回调监听
    ContactSelectListener selectListener;
    // 联系人点击事件监听
    ContactActionListener actionListener;

    ContactSearchListener searchListener;
    /**
     * Ids the host reports as already selected; they are drawn with check_checked_r and a click on
     * them fires a deselect.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Ids that are locked as checked: they are drawn with check_checked_n and clicks on them do
     * nothing, even when they also appear in selectedIds.
     */
    ArrayList<String> checkedIds = new ArrayList<>();

    /**
     * @param data         数据集合
     * @param selectMode   多选模式
     * @param selectedFlag 选择时传给回调的标志
     */
    public ContactListAdapter(List<BaseEvent> data, boolean selectMode, boolean selectedFlag) {
        super(data);
        // Each addItemType pairs a BaseEvent item type with its row layout, and bindItem switches
        // on the same numbers, so both places must change together.
        addItemType(0, R.layout.item_common_search);
        addItemType(1, R.layout.item_contact_list_letter);
        addItemType(3, R.layout.item_contact_list_group);
        addItemType(2, R.layout.item_contact_list_content);
        addItemType(4, R.layout.item_contact_group_list_content);
        addItemType(5, R.layout.item_contact_group_num);

        this.selectMode = selectMode;
        this.selectFlag = selectedFlag;
    }

    protected void bindItem(BaseViewHolder viewHolder, BaseEvent event) {

        switch (event.getItemType()) {
            case 0: // 搜索框
                // No null check here, so setSearchListener must be called before a search row can
                // be clicked.
                viewHolder.itemView.setOnClickListener(v -> {
                    searchListener.onSearchItemClick();
                });
                break;
            case 1: // 字母索引
                viewHolder.setText(R.id.tvLetter, ((TextEvent) event).getText());
                break;
            case 2: // 联系人
                try {
                    final UserDO sendUser = ((UserPairEvent) event).getSender();
                    final UserDO receiverUser = ((UserPairEvent) event).getReceiver();

                    if (selectMode) {
                        viewHolder.setVisible(R.id.chat_check, true);
                    } else {
                        viewHolder.setVisible(R.id.chat_check, false);
                    }

                    // checkedIds is tested first, so a locked id keeps the check_checked_n icon
                    // even if it is also in selectedIds.
                    if (checkedIds.contains(sendUser.getEasemobUser())) {
                        viewHolder.setImageResource(R.id.chat_check, R.drawable.check_checked_n);
                    } else if (selectedIds.contains(sendUser.getEasemobUser())) {
                        viewHolder.setImageResource(R.id.chat_check, R.drawable.check_checked_r);
                    } else {
                        viewHolder.setImageResource(R.id.chat_check, R.drawable.check_uncheck_default);
                    }

                    ImageLoader.displayImageWithPlaceholder((ImageView) viewHolder.getView(R.id.ivContactAvatar), sendUser.getHeadPortrait() + "!120x120", R.mipmap.defalut_avatar_rectangle);
                    viewHolder.setText(R.id.tvContactName, sendUser.getNickname());

                    viewHolder.itemView.setOnClickListener(v -> {
                        if (!selectMode) {
                            // A contact whose sender and receiver share an easemob id is the
                            // user's own entry, so it shows a toast and never reaches the
                            // listener.
                            if (sendUser.getEasemobUser().equals(receiverUser.getEasemobUser())) {
                                ToastUtils.show("不能和自己聊天哦!");
                            } else {
                                actionListener.onContactItemClick(sendUser, receiverUser);
                            }
                        } else {
                            Log.d("silver_isSelectMem2", "" + selectedIds.toString());
                            if (checkedIds.contains(sendUser.getEasemobUser())) {

                            } else {
                                // The adapter only flips the icon and tells the listener; it never
                                // edits selectedIds. The icon goes back on the next rebind unless
                                // the list passed to setSelectedIds is changed by the listener.
                                if (selectedIds.contains(sendUser.getEasemobUser())) {
                                    viewHolder.setImageResource(R.id.chat_check, R.drawable.check_uncheck_default);
                                    if (selectListener != null) {
                                        selectListener.onContactDeselected(((UserPairEvent) event), selectFlag);
                                    }
                                } else {
                                    viewHolder.setImageResource(R.id.chat_check, R.drawable.check_checked_r);
                                    if (selectListener != null) {
                                        selectListener.onContactSelected(((UserPairEvent) event), selectFlag);
                                    }
                                }

                            }

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3: // 群组入口

                viewHolder.itemView.setOnClickListener(v -> {
                    actionListener.onGroupListClick();
                });
                break;

            case 4: // 群组
                try {
                    final EMGroup group = ((GroupUserEvent) event).getGroup();
                    final UserDO userDO = ((GroupUserEvent) event).getUser();
                    viewHolder.setText(R.id.tvContactName, GroupUtils.getGroupDisplayName(group));
                    viewHolder.setBackgroundRes(R.id.ivContactAvatar, R.mipmap.chat_group_avatar);
                    viewHolder.itemView.setOnClickListener(v -> {
                        if (!selectMode) {
                            if (actionListener != null) {
                                actionListener.onGroupItemClick(group, userDO);
                            }
                        } else {
                            // In select mode a group click goes straight to selectListener, which
                            // has no null check, so a select listener is needed whenever group
                            // rows are selectable.
                            selectListener.onGroupSelected(group);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5: // 群组数量
                // The index is shown as a count, for example 3 becomes "3个群组".
                viewHolder.setText(R.id.tvGroupNum, ((IndexEvent)event).getIndex() + "个群组");
                break;
            default:
                break;
        }
    }

    public void setSelectListener(ContactSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setActionListener(ContactActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSearchListener(ContactSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setSelectedIds(ArrayList<String> selectedIds) {
        // The list is kept as given, so later changes the caller makes to it show up on the next
        // bind.
        this.selectedIds = selectedIds;
    }

    public void setCheckedIds(ArrayList<String> checkedIds) {
        // A null or empty list is ignored, so the lock list from an earlier call stays in force
        // and cannot be cleared this way.
        if(checkedIds!=null && checkedIds.size()>0) {
            this.checkedIds = checkedIds;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (BaseEvent) item);
    }

    public interface ContactSelectListener {
        void onContactSelected(UserPairEvent userPairEvent, boolean flag);

        void onContactDeselected(UserPairEvent userPairEvent, boolean flag);

        void onGroupSelected(EMGroup group);
    }

    public interface ContactActionListener {
        void onGroupListClick();

        void onContactItemClick(UserDO sendUser, UserDO receiverUser);//点击好友列表

        void onGroupItemClick(EMGroup group, UserDO userDO);//点击群组列表
    }

    public interface ContactSearchListener {
        void onSearchItemClick();//点击搜索框
    }
}
