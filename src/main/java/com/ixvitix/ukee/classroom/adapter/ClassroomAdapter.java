/*
 * Binds ClassroomTypedItem rows for a RecyclerView with two layouts chosen by item type. Type 0
 * rows use the evaluation layout, and tapping one opens the current user's evaluation page through
 * ClassroomListClickListener. Type 1 rows draw a ClassroomDetailItem's classroom card: name, site
 * prefix, course date range, applicant count, cover image, a registration countdown, a label that
 * is either the member's role, their apply state or the price, and a status badge. Because
 * ClassroomListClickListener reads userId when the tap happens, setUserId only needs to run before
 * the user taps, not before binding.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomDO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.item.ClassroomDetailItem;
import com.ixvitix.ukee.classroom.item.ClassroomTypedItem;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ClassroomAdapter extends BaseMultiItemQuickAdapter<ClassroomTypedItem, BaseViewHolder> {

    /**
     * Pattern "0.##" prints at most two decimals and drops trailing zeros, so a cost of 100.0
     * shows as "100" and 99.5 shows as "99.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Indexed by ClassroomVO.getMemberRole(); index 0 is an empty placeholder that bindItem never
     * shows, because roles must be above 0 to be looked up.
     */
    private String[] roleNames = new String[]{"", "已报名", "班主任", "主教练", "场地教练", "班长"};

    /**
     * Package-private so ClassroomListClickListener can read it at click time; a value of 0 or
     * below makes the evaluation tap do nothing.
     */
    long userId;

    /**
     * Registers the layout for each item type; an item whose getItemType() returns a type not
     * registered here has no layout.
     */
    public ClassroomAdapter(List<ClassroomTypedItem> data) {
        super(data);
        addItemType(0, R.layout.item_evaluation);
        addItemType(1, R.layout.item_classroom);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassroomTypedItem item) {
        bindItem(holder, item);
    }

    /**
     * Every branch sets or resets each view it touches, since recycled holders keep the previous
     * row's state.
     */
    protected void bindItem(BaseViewHolder holder, ClassroomTypedItem item) {

        switch (item.getItemType()) {
            case 0:
                // The listener holds the adapter itself, not a copy of userId, so a later
                // setUserId call takes effect on rows already bound.
                holder.itemView.setOnClickListener(ClassroomListClickListener.create(this));
                break;
            case 1:
                // Type 1 is what ClassroomDetailItem passes to its super constructor, and this
                // cast depends on every type 1 item being one.
                ClassroomVO classroomVO = ((ClassroomDetailItem) item).getClassroom();
                ClassroomDO classroom = classroomVO.getClassroom();

                if (classroom != null) {
                    holder.setText(R.id.tvClassroomName, classroom.getName());
                    // An empty or null site name yields an empty string instead of a dangling " •
                    // " separator.
                    holder.setText(R.id.tvCity, !TextUtils.isEmpty(classroomVO.getSiteName()) ? (classroomVO.getSiteName() + " • ") : "");
                    holder.setText(R.id.tvTime, TimeUtils.formatMonthDot(classroom.getCourseStartTime()) + "~" + TimeUtils.formatMonthDot(classroom.getCourseEndTime()));
                    holder.setText(R.id.tvApplyNum, "报名 " + classroomVO.getApplyCount() + "/" + classroomVO.getClassroom().getMaxMembers());
                    ImageLoader.displayImage((ImageView) holder.getView(R.id.ivClassroomCover), classroom.getCoverImage());

                    // The countdown shows only while registration is open (status 2) and the
                    // server-side apply deadline is still ahead; the remaining time passed to
                    // formatElapsed is the deadline minus the current server time.
                    if (classroomVO.getStatus() == 2 && classroomVO.getClassroom().getApplyEndTime() > TimeUtils.getServerTime()) {
                        holder.setVisible(R.id.tvEndDuration, true);
                        holder.setText(R.id.tvEndDuration, TimeUtils.formatElapsed(classroomVO.getClassroom().getApplyEndTime() - TimeUtils.getServerTime()) + " 截止报名");
                    } else {
                        holder.setVisible(R.id.tvEndDuration, false);
                    }

                    // A valid role wins over apply state; for example role 2 shows roleNames[2] in
                    // green, while role 0 or a value of 6 or more falls through to the
                    // apply-status checks.
                    if (classroomVO.getMemberRole() > 0 && classroomVO.getMemberRole() < roleNames.length) {
                        holder.setText(R.id.tvPrice, roleNames[classroomVO.getMemberRole()]);
                        holder.setTextColor(R.id.tvPrice, holder.itemView.getResources().getColor(R.color.colorGreen));
                    } else {
                        if (classroomVO.getApplyStatus() == 3) {
                            holder.setText(R.id.tvPrice, "已报名");
                            holder.setTextColor(R.id.tvPrice, holder.itemView.getResources().getColor(R.color.colorGreen));
                        } else if (classroomVO.getApplyStatus() == 2) {
                            holder.setText(R.id.tvPrice, "等待审核");
                            holder.setTextColor(R.id.tvPrice, holder.itemView.getResources().getColor(R.color.colorGreen));
                        } else if (classroomVO.getApplyStatus() == 4) {
                            holder.setText(R.id.tvPrice, "报名被拒绝");
                            holder.setTextColor(R.id.tvPrice, holder.itemView.getResources().getColor(R.color.colorRed));
                        } else {
                            // No role and an apply status other than 2, 3 or 4 falls back to the
                            // formatted cost.
                            holder.setText(R.id.tvPrice, "￥" + decimalFormat.format(classroom.getCost()));
                            holder.setTextColor(R.id.tvPrice, holder.itemView.getResources().getColor(R.color.colorBlack));
                        }
                    }

                    // A non-null member level marks the member as finished and overrides the
                    // classroom status; status values other than 1 to 5 leave the badge as it was.
                    if (classroomVO.getMemberLevel() != null) {
                        holder.setBackgroundRes(R.id.tvClassroomStatus, R.drawable.classroom_status_done);
                        holder.setText(R.id.tvClassroomStatus, "已结业");
                    } else {
                        switch (classroomVO.getStatus()) {
                            case 1:
                                holder.setBackgroundRes(R.id.tvClassroomStatus, R.drawable.classroom_status_done);
                                holder.setText(R.id.tvClassroomStatus, "未开始");
                                break;
                            case 2:
                                holder.setBackgroundRes(R.id.tvClassroomStatus, R.drawable.classroom_status_apply);
                                holder.setText(R.id.tvClassroomStatus, "报名中");
                                break;
                            case 3:
                                holder.setBackgroundRes(R.id.tvClassroomStatus, R.drawable.classroom_status_going);
                                holder.setText(R.id.tvClassroomStatus, "待开班");
                                break;
                            case 4:
                                holder.setBackgroundRes(R.id.tvClassroomStatus, R.drawable.classroom_status_going);
                                holder.setText(R.id.tvClassroomStatus, "已开班");
                                break;
                            case 5:
                                holder.setBackgroundRes(R.id.tvClassroomStatus, R.drawable.classroom_status_done);
                                holder.setText(R.id.tvClassroomStatus, "已完成");
                                break;
                            default:
                                break;
                        }
                    }


                }

                // Attached whether or not classroom was null, and the listener captures the view
                // object, this holder and the inner classroom for use when tapped.
                holder.itemView.setOnClickListener(ClassroomItemClickListener.create(
                                classroomVO, holder, classroom));
                break;
        }
    }

}
