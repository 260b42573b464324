/*
 * Lists level filter options; each data element is an Integer that both indexes levelNames and
 * identifies the option. The row equal to selectedLevel shows the selected marker, and taps reach
 * filterListener through LevelFilterClickListener.
 */
package com.ixvitix.ukee.classroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;

import java.util.List;

public class ClassroomLevelFilterAdapter extends BaseQuickAdapter {
    /**
     * Package-private so LevelFilterClickListener can read it at tap time; when null, taps do
     * nothing.
     */
    LevelFilterListener filterListener;


    private String[] levelNames = {"不限", "初级", "中级", "高级"};
    /**
     * Read only while binding, so after changing it the rows must be rebound, for example with
     * notifyDataSetChanged, before the marker moves.
     */
    private int selectedLevel;


    public ClassroomLevelFilterAdapter(List data) {
        super(R.layout.item_classroom_filter, data);
    }

    public void setSelectedLevel(int selectedLevel) {
        this.selectedLevel = selectedLevel;
    }

    protected void bindLevel(BaseViewHolder holder, Integer level) {
        // Levels must be 0 to 3; level 2 shows the third name, and any larger value throws.
        holder.setText(R.id.tvFilterText, levelNames[level]);
        holder.setVisible(R.id.tvFilterSelected,level == selectedLevel);
        holder.itemView.setOnClickListener(LevelFilterClickListener.create(this, level));
    }

    public void setFilterListener(LevelFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindLevel(baseViewHolder, (Integer) o);
    }

    public interface LevelFilterListener {
        void onLevelSelected(int level);
    }
}
