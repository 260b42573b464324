/*
 * Lists classroom status filter options; each element is an Integer that indexes statusNames and
 * is sent back on tap. The row equal to selectedIndex shows the selected marker, and taps reach
 * filterListener through StatusFilterClickListener.
 */
package com.ixvitix.ukee.classroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;

import java.util.List;

public class ClassroomStatusFilterAdapter extends BaseQuickAdapter {
    /**
     * Read at tap time by StatusFilterClickListener; when null, taps are ignored.
     */
    StatusFilterListener filterListener;
    /**
     * Valid statuses are 0 to 5; any larger value throws while binding.
     */
    private String[] statusNames = {"不限", "未开始", "报名中", "待开班", "已开班", "已完成"};
    private int selectedIndex;

    public ClassroomStatusFilterAdapter(List data) {
        super(R.layout.item_classroom_filter, data);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    protected void bindStatus(BaseViewHolder holder, Integer status) {
        holder.setText(R.id.tvFilterText, statusNames[status]);
        // equals boxes selectedIndex to Integer, so status 3 matches selectedIndex 3 by value.
        holder.setVisible(R.id.tvFilterSelected, status.equals(selectedIndex));
        holder.itemView.setOnClickListener(StatusFilterClickListener.create(this, status));
    }

    public void setFilterListener(StatusFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindStatus(baseViewHolder, (Integer) o);
    }

    public interface StatusFilterListener {
        void onStatusSelected(int status);
    }
}
