/*
 * Binds classroom committee members into list rows showing a job label taken from the member's
 * role, the avatar, a display name, a phone line and an introduction. Name, phone and introduction
 * each fall back to a nickname or fixed notice when the identity data or text is missing. Each
 * bind creates fresh click listeners: the row goes to CommitteeMemberClickListener and the phone
 * view to PhoneClickListener, which gets the exact phone text displayed.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

public class ClassroomCommitteeAdapter extends BaseQuickAdapter {
    /**
     * Indexed directly by the member's role; only roles 0 to 5 are valid, and any other role
     * throws ArrayIndexOutOfBoundsException while the row binds.
     */
    private String[] roleNames = {"", "", "班主任", "主教练", "场地教练", "班长"};

    public ClassroomCommitteeAdapter(List data) {
        super(R.layout.item_classroom_committee, data);
    }


    protected void bindMember(BaseViewHolder baseViewHolder, ClassroomMemberVO classroomMemberVO) {
        baseViewHolder.setText(R.id.tvJob, roleNames[classroomMemberVO.getMember().getRole()]);
        ImageLoader.displayImage((ImageView) baseViewHolder.getView(R.id.ivAvatar), classroomMemberVO.getHeadPortrait() + "!240x240");
        // The identity name is used only when an identity exists and its name is non-empty;
        // otherwise the nickname is shown.
        baseViewHolder.setText(R.id.tvNickname, classroomMemberVO.getStudentIdentity() != null && !TextUtils.isEmpty(classroomMemberVO.getStudentIdentity().getName()) ? classroomMemberVO.getStudentIdentity().getName() : classroomMemberVO.getNickname());
        String phone = "暂无联系方式";
        if (classroomMemberVO.getStudentIdentity() != null && !TextUtils.isEmpty(classroomMemberVO.getStudentIdentity().getPhoneNumber())) {
            phone = classroomMemberVO.getStudentIdentity().getPhoneNumber();
        }
        baseViewHolder.setText(R.id.tvPhone, phone);
        baseViewHolder.setText(R.id.tvIntroduce, !TextUtils.isEmpty(classroomMemberVO.getIntroduce()) ? classroomMemberVO.getIntroduce() : "暂无个人介绍");
        baseViewHolder.itemView.setOnClickListener(CommitteeMemberClickListener.create(classroomMemberVO));
        // The listener receives the displayed text, so when the fallback notice is shown it gets
        // that notice rather than a number, and PhoneClickListener then offers no call.
        baseViewHolder.getView(R.id.tvPhone).setOnClickListener(PhoneClickListener.create(phone));
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindMember(baseViewHolder, (ClassroomMemberVO) o);
    }
}
