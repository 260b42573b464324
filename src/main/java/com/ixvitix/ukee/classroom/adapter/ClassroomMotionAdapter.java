/*
 * Lists training motions with cover, name and a reps-per-set summary, in two modes. In normal mode
 * a tap reports the motion to motionListener, and the row whose id equals selectedMotionId is
 * marked selected. In advance mode the summary uses the advance counts and required motions get a
 * flag; with orderMode also on, taps build an ordered selection in selectedMotions capped at
 * maxSelect, and each picked row shows its 1-based position. MotionClickListener reads and changes
 * the package-private fields directly, so the flags and cap must be set before the user taps.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ClassroomMotionAdapter extends BaseQuickAdapter {
    /**
     * Compared by id on every bind, so a value matching no motion leaves every row unselected.
     */
    private long selectedMotionId;
    MotionSelectListener motionListener;
    boolean orderMode;
    /**
     * Kept in tap order; a motion's position in this list plus one is the number on its badge.
     * MotionClickListener appends and removes entries, and getSelectedMotions returns this same
     * list.
     */
    List<ClassroomMotionDO> selectedMotions = new ArrayList<>();
    /**
     * Defaults to 0, so in order mode nothing can be picked until a cap is set.
     */
    int maxSelect;
    boolean advanceMode;
    private int typeFilter;

    public ClassroomMotionAdapter(List data) {
        super(R.layout.item_classroom_course_motion, data);
    }


    public List<ClassroomMotionDO> getSelectedMotions() {
        return selectedMotions;
    }

    public void setTypeFilter(int typeFilter) {
        this.typeFilter = typeFilter;
    }

    public void setSelectedMotionId(long selectedMotionId) {
        this.selectedMotionId = selectedMotionId;
    }

    protected void bindMotion(BaseViewHolder baseViewHolder, ClassroomMotionDO motion) {
        ImageLoader.displayImage((ImageView) baseViewHolder.getView(R.id.ivMotionCover), motion.getCoverImage() + "!240x180");
        baseViewHolder.setText(R.id.tvMotionName, motion.getName());
        // Set on every bind so a recycled row never keeps the previous motion's selected state.
        baseViewHolder.itemView.setSelected(motion.getId() == selectedMotionId);
        if (advanceMode) {
            baseViewHolder.setText(R.id.tvCount, motion.getAdvanceTimes() + motion.getAdvanceTimesText() + "/组 共" + motion.getAdvanceSet() + "组");
            // In advance mode without order mode the badge is hidden and its text and selected
            // state are left untouched.
            baseViewHolder.setVisible(R.id.tvOrderNo, orderMode);
            if (orderMode && selectedMotions.contains(motion)) {
                // contains and indexOf rely on ClassroomMotionDO equality; e.g. the third motion
                // picked sits at index 2 and shows 3.
                baseViewHolder.setText(R.id.tvOrderNo, String.valueOf(selectedMotions.indexOf(motion) + 1));
                baseViewHolder.getView(R.id.tvOrderNo).setSelected(true);
            } else if (orderMode) {
                baseViewHolder.setText(R.id.tvOrderNo, "");
                baseViewHolder.getView(R.id.tvOrderNo).setSelected(false);
            }
            // Text is set only for required motions, but visibility is set on every bind so a
            // recycled row drops the flag.
            if (motion.isRequired()) baseViewHolder.setText(R.id.tvFlag, "必修");
            baseViewHolder.setVisible(R.id.tvFlag, motion.isRequired());
        } else {
            baseViewHolder.setVisible(R.id.tvFlag, false);
            baseViewHolder.setText(R.id.tvCount, motion.getTimes() + motion.getTimesText() + "/组 共" + motion.getSet() + "组");
        }
        baseViewHolder.itemView.setOnClickListener(MotionClickListener.create(this, motion, baseViewHolder));
    }

    public void setMotionListener(MotionSelectListener motionListener) {
        this.motionListener = motionListener;
    }

    public void setOrderMode(boolean orderMode) {
        this.orderMode = orderMode;
    }

    public void clearSelection() {
        // Only empties the list; badges already on screen keep their numbers until rows are
        // rebound.
        selectedMotions.clear();
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setAdvanceMode(boolean advanceMode) {
        this.advanceMode = advanceMode;
    }

    public List<ClassroomMotionDO> getRequiredMotions() {
        List<ClassroomMotionDO> requireList = new ArrayList<>();
        // Scans all data, not just the selection, and returns an empty list when there is no data.
        if (getData() != null)
            for (ClassroomMotionDO classroomMotionDO : (List<ClassroomMotionDO>) getData()) {
                if (classroomMotionDO.isRequired()) requireList.add(classroomMotionDO);
            }
        return requireList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindMotion(baseViewHolder, (ClassroomMotionDO) o);
    }

    public interface MotionSelectListener {
        void onMotionSelected(ClassroomMotionDO motion);
    }
}
