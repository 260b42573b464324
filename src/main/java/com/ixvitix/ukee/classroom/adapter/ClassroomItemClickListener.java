/*
 * Routes a tap on a classroom card using its ClassroomVO state. Status 1 only shows a toast.
 * Statuses 2 to 5 open the applied page when apply status is 3 or 2 or the member role is above 0,
 * and open the detail page otherwise; any other status does nothing.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.api.model.ClassroomDO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;

final class ClassroomItemClickListener implements View.OnClickListener {
    private final ClassroomVO classroom;
    private final BaseViewHolder holder;
    private final ClassroomDO classroomInfo;

    private ClassroomItemClickListener(ClassroomVO classroom, BaseViewHolder holder, ClassroomDO classroomInfo) {
        this.classroom = classroom;
        this.holder = holder;
        this.classroomInfo = classroomInfo;
    }

    public static View.OnClickListener create(ClassroomVO classroom, BaseViewHolder holder, ClassroomDO classroomInfo) {
        return new ClassroomItemClickListener(classroom, holder, classroomInfo);
    }

    @Override
    public void onClick(View view) {

        switch (classroom.getStatus()) {
            case 1:
                ToastUtils.show("该班级暂未开始，尽请期待");
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // For example status 4 with apply status 0 and role 1 opens "classroom/applied/"
                // plus the classroom id, while an apply status of 4 and role 0 opens the detail
                // page.
                if (classroom.getApplyStatus() == 3 || classroom.getApplyStatus() == 2 || classroom.getMemberRole() > 0) {
                    AppRouter.open(holder.itemView.getContext(), "classroom/applied/" + classroomInfo.getId());
                } else {
                    AppRouter.open(holder.itemView.getContext(), "classroom/detail/" + classroomInfo.getId());
                }
                break;
        }
    }
}
