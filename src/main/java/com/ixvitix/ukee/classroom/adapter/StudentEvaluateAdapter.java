/*
 * Binds a student's evaluation history as two row types. Type 0 rows, built from
 * StudentEvaluateLabelItem, show the evaluation's type name and date. Type 1 rows, built from
 * StudentRecordItem, show a motion name and an icon for its level. Both rows look up their label
 * or icon by using a numeric field as an array index.
 */
package com.ixvitix.ukee.classroom.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.StudentEvaluateDO;
import com.ixvitix.ukee.api.model.StudentEvaluateRecordDO;
import com.ixvitix.ukee.classroom.item.StudentEvaluateBaseItem;
import com.ixvitix.ukee.classroom.item.StudentEvaluateLabelItem;
import com.ixvitix.ukee.classroom.item.StudentRecordItem;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public class StudentEvaluateAdapter extends BaseMultiItemQuickAdapter<StudentEvaluateBaseItem, BaseViewHolder> {

    /**
     * Indexed by StudentEvaluateDO.getType(); types 1 to 3 have names, type 0 gives an empty
     * string and any other value throws ArrayIndexOutOfBoundsException.
     */
    private String[] evaluateTypeNames = new String[]{"", "学前评估", "单项评估", "学后综合评估"};
    /**
     * Indexed by record level: levels 1 to 5 map to increasing grade icons, so level 3 picks
     * levelIcons[3]; level 0 holds resource id 0, and values outside 0 to 5 throw.
     */
    private int[] levelIcons = new int[]{0, R.drawable.evaluate_defective, R.drawable.evaluate_qualified,
            R.drawable.evaluate_fine, R.drawable.evaluate_excellent, R.drawable.evaluate_perfect};

    public StudentEvaluateAdapter(List<StudentEvaluateBaseItem> data) {
        super(data);
        addItemType(0, R.layout.item_classroom_student_evaluate_label);
        addItemType(1, R.layout.item_classroom_student_evaluate_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentEvaluateBaseItem item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, StudentEvaluateBaseItem item) {

        switch (item.getItemType()) {
            case 0:
                // Type 0 is what StudentEvaluateLabelItem passes up, so the cast holds for items
                // built from the shown subclasses.
                StudentEvaluateDO evaluate = ((StudentEvaluateLabelItem) item).getEvaluate();
                holder.setText(R.id.tvEvaluateType, evaluateTypeNames[evaluate.getType()]);
                holder.setText(R.id.tvEvaluateTime, TimeUtils.formatDateDots(evaluate.getTime()));
                break;

            case 1:
                // Type 1 comes from StudentRecordItem, which this cast relies on.
                StudentEvaluateRecordDO record = ((StudentRecordItem) item).getRecord();

                holder.setText(R.id.tvEvaluateMotion, record.getMotionName());
                holder.setImageResource(R.id.tvEvaluateMotionResult, levelIcons[record.getLevel()]);
                break;


        }
    }

}
