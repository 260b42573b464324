/*
 * Handles taps on motion rows. In advance mode with order mode, a tap adds the motion to or
 * removes it from the adapter's ordered selection and updates that row's order badge directly
 * through the captured holder. In any other mode the tap only reports the motion to
 * motionListener, if one is set.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.util.ToastUtils;

final class MotionClickListener implements View.OnClickListener {
    private final ClassroomMotionDO motion;
    private final ClassroomMotionAdapter adapter;
    private final BaseViewHolder holder;

    private MotionClickListener(ClassroomMotionAdapter adapter, ClassroomMotionDO motion, BaseViewHolder holder) {
        this.adapter = adapter;
        this.motion = motion;
        this.holder = holder;
    }

    public static View.OnClickListener create(ClassroomMotionAdapter adapter, ClassroomMotionDO motion, BaseViewHolder holder) {
        return new MotionClickListener(adapter, motion, holder);
    }

    @Override
    public void onClick(View view) {
        if (adapter.advanceMode && adapter.orderMode) {
            if (!adapter.selectedMotions.contains(motion)) {
                // Caps the selection: with maxSelect 3 and three motions picked, a fourth tap only
                // shows a toast.
                if (adapter.selectedMotions.size() >= adapter.maxSelect) {
                    ToastUtils.show("最多只能选择" + adapter.maxSelect + "个动作");
                } else {
                    adapter.selectedMotions.add(motion);
                    // After add the motion is last, so its badge shows the new size, e.g. 4 after
                    // the fourth pick.
                    holder.setText(R.id.tvOrderNo, String.valueOf(adapter.selectedMotions.indexOf(motion) + 1));
                    holder.getView(R.id.tvOrderNo).setSelected(true);
                }
            } else {
                // Only the most recently picked motion can be removed, which keeps the numbers on
                // other rows valid; with A, B, C picked, tapping B is ignored and tapping C
                // removes it.
                if (adapter.selectedMotions.indexOf(motion) == adapter.selectedMotions.size() - 1) {
                    adapter.selectedMotions.remove(motion);
                    holder.setText(R.id.tvOrderNo, "");
                    holder.getView(R.id.tvOrderNo).setSelected(false);
                }
            }
        } else {
            if (adapter.motionListener != null)
                adapter.motionListener.onMotionSelected(motion);
        }
    }
}
