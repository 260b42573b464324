/*
 * Binds classroom announcements to one layout. Each row shows title, content, formatted creation
 * time, an action label and an unread badge. A row tap goes to NoticeItemClickListener, which
 * reports the notice to the optional OnNoticeClickListener and opens a dialog. A tap on the action
 * label goes to NoticeLinkClickListener, which opens the notice's link.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public class ClassroomNoticeAdapter extends BaseQuickAdapter<ClassroomNoticeVO, BaseViewHolder> {

    public ClassroomNoticeAdapter(List<ClassroomNoticeVO> list) {
        super(R.layout.item_classroom_announcement, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassroomNoticeVO item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, ClassroomNoticeVO item) {
        holder.setText(R.id.tvAnnouncementTitle, item.getNotice().getTitle());
        holder.setText(R.id.tvAnnouncementContent, item.getNotice().getContent());
        holder.setText(R.id.tvAnnouncementTime,
                TimeUtils.formatMonthDayTime(item.getNotice().getCreateTime()));
        // The text is set even when linkShow is empty; the next call hides the view in that case,
        // so the appended ">>" is never seen alone.
        holder.setText(R.id.tvAnnouncementAction,
                item.getNotice().getLinkShow() + ">>");
        holder.setVisible(R.id.tvAnnouncementAction,
                !TextUtils.isEmpty(item.getNotice().getLinkShow()));
        // The badge shows while the notice is unread.
        holder.setVisible(R.id.unreadBadge, !item.isHasRead());

        holder.itemView.setOnClickListener(NoticeItemClickListener.create(this, item));
        holder.getView(R.id.tvAnnouncementAction).setOnClickListener(
                NoticeLinkClickListener.create(item));
    }

    /**
     * Package-private so NoticeItemClickListener reads it when a row is tapped; it may stay null,
     * and then the tap only opens the dialog.
     */
    OnNoticeClickListener listener;

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        this.listener = listener;
    }

    public interface OnNoticeClickListener {
        void onNoticeClick(ClassroomNoticeVO classroomItem);
    }

}
