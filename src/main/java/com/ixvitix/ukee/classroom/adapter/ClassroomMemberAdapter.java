/*
 * Shows classroom members as a sectioned list in which type 0 rows are section labels and type 1
 * rows are member cards. A card shows avatar, city, real name and ball age when the identity
 * status is 2 (otherwise the nickname), energy points and an action button whose label depends on
 * attendanceMode and viewMode. The button reports the member to memberListener through
 * MemberChatClickListener, while tapping the row opens the member's profile through
 * MemberClickListener. Both mode flags are read only while binding, so they must be set before the
 * rows are bound.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.classroom.item.ClassroomMemberItem;
import com.ixvitix.ukee.classroom.item.ClassroomSectionItem;
import com.ixvitix.ukee.classroom.item.ClassroomTitleItem;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class ClassroomMemberAdapter extends BaseMultiItemQuickAdapter {
    /**
     * With viewMode this picks the button label: both on gives the view label, attendance alone
     * gives the attendance label, and attendance off gives the chat label whatever viewMode holds.
     */
    private boolean attendanceMode;
    private boolean viewMode;
    /**
     * Package-private so MemberChatClickListener reads the current listener at tap time; null
     * makes the button do nothing.
     */
    MemberChatListener memberListener;

    public ClassroomMemberAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_classroom_member_label);
        addItemType(1, R.layout.item_classroom_member);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, ClassroomSectionItem sectionItem) {
        switch (sectionItem.getItemType()) {
            case 0:
                baseViewHolder.setText(R.id.tvLabel, ((ClassroomTitleItem) sectionItem).getText());
                break;
            case 1:
                ClassroomMemberVO member = ((ClassroomMemberItem) sectionItem).getMember();
                ImageLoader.displayImage((ImageView) baseViewHolder.getView(R.id.ivAvatar), member.getHeadPortrait() + "!240x240");
                // A null or empty city falls back to a dash after the region prefix.
                if (!TextUtils.isEmpty(member.getCityName())) {
                    baseViewHolder.setText(R.id.tvCity, "地区：" + member.getCityName());
                } else {
                    baseViewHolder.setText(R.id.tvCity, "地区：-");
                }
                // Only status 2 shows the real name and ball age; any other status, or no
                // identity, puts the nickname in the name slot and a dash for ball age.
                if (member.getStudentIdentity() != null && member.getStudentIdentity().getStatus() == 2) {
                    baseViewHolder.setText(R.id.tvRealName, member.getStudentIdentity().getName());
                    baseViewHolder.setText(R.id.tvBallAge, "球龄：" + member.getStudentIdentity().getBallAge() + "年");
                } else {
                    baseViewHolder.setText(R.id.tvRealName, member.getNickname());
                    baseViewHolder.setText(R.id.tvBallAge, "球龄：-");
                }
                // The nickname is shown in its own field on every card, even when it also fills
                // the name slot.
                baseViewHolder.setText(R.id.tvNickname, "昵称：" + member.getNickname());
                baseViewHolder.setText(R.id.tvEnergy, "能量值：" + member.getEnergyPoint());
                if (attendanceMode && viewMode) {
                    baseViewHolder.setText(R.id.btnChat, "查看");
                } else if (attendanceMode) {
                    baseViewHolder.setText(R.id.btnChat, "考勤");
                } else {
                    baseViewHolder.setText(R.id.btnChat, "私聊");
                }
                // The same callback fires whichever label the button shows, so the listener cannot
                // tell the mode from the tap itself.
                baseViewHolder.getView(R.id.btnChat).setOnClickListener(MemberChatClickListener.create(this, member));
                baseViewHolder.itemView.setOnClickListener(MemberClickListener.create(member));
                break;
        }
    }

    public void setMemberListener(MemberChatListener memberListener) {
        this.memberListener = memberListener;
    }

    public void setAttendanceMode(boolean attendanceMode) {
        this.attendanceMode = attendanceMode;
    }

    public void setViewMode(boolean viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object sectionItem) {
        bindItem(baseViewHolder, (ClassroomSectionItem) sectionItem);
    }

    public interface MemberChatListener {
        void onMemberChat(ClassroomMemberVO member);
    }
}
