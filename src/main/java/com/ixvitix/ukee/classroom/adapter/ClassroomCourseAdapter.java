/*
 * Binds course entries into rows with cover, name, lecturer plus read count, a short relative
 * start time and a video badge. Tapping a row is handled by CourseClickListener, which routes by
 * start time and type.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public class ClassroomCourseAdapter extends BaseQuickAdapter {

    public ClassroomCourseAdapter(List data) {
        super(R.layout.item_classroom_course, data);
    }

    protected void bindCourse(BaseViewHolder baseViewHolder, ClassroomSchoolroom schoolroom) {
        ImageLoader.displayImage((ImageView) baseViewHolder.getView(R.id.ivCourseCover), schoolroom.getCover() + "!240x180");
        baseViewHolder.setText(R.id.tvCourseName, schoolroom.getName());
        // Joins the lecturer and read count with a bullet, e.g. lecturer X and readNum 35 become
        // "X•35" followed by the read label.
        baseViewHolder.setText(R.id.tvLecturerAndReadNum, schoolroom.getLecturer() + "•" + schoolroom.getReadNum() + "阅读");
        baseViewHolder.setText(R.id.tvCourseTime, TimeUtils.formatShortTimeAgo(schoolroom.getStartTime()));
        // Type 1 is also the value CourseClickListener sends to the video route, so the badge
        // matches where the tap leads.
        baseViewHolder.setVisible(R.id.tvCourseVideo, schoolroom.getType() == 1);
        baseViewHolder.itemView.setOnClickListener(CourseClickListener.create(schoolroom));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindCourse(baseViewHolder, (ClassroomSchoolroom) o);
    }
}
