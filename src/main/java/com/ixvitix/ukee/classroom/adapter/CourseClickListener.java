/*
 * Decides what a tap on a course row does: a course starting later than the server time only gets
 * a not-started toast, otherwise type 2 opens the detail route and type 1 the video route, both
 * carrying the classroom id as a query parameter.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;

final class CourseClickListener implements View.OnClickListener {
    private final ClassroomSchoolroom schoolroom;

    private CourseClickListener(ClassroomSchoolroom schoolroom) {
        this.schoolroom = schoolroom;
    }

    public static View.OnClickListener create(ClassroomSchoolroom schoolroom) {
        return new CourseClickListener(schoolroom);
    }

    @Override
    public void onClick(View view) {
        // Compares against server time, not the device clock; a started course of a type other
        // than 1 or 2 does nothing.
        if (schoolroom.getStartTime() > TimeUtils.getServerTime()) {
            ToastUtils.show("当前课堂暂未开始");
        } else if (schoolroom.getType() == 2) {
            AppRouter.open(view.getContext(), "classroom/courseDetail/" + schoolroom.getId() + "?classroomId=" + schoolroom.getClassroomId());
        } else if (schoolroom.getType() == 1) {
            AppRouter.open(view.getContext(), "classroom/courseVideo/" + schoolroom.getId() + "?classroomId=" + schoolroom.getClassroomId());
        }
    }
}
