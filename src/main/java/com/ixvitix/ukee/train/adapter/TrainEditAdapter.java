/*
 * Binds each training to an item_train_edit row showing its name, and wires the row's delete and
 * sort controls to small click helpers that report back through one optional
 * OnTrainActionListener. The helpers read the listener only when clicked, so setListener may be
 * called before or after rows are bound.
 */
package com.ixvitix.ukee.train.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

public class TrainEditAdapter extends BaseQuickAdapter<TrainingVO, BaseViewHolder> {
    public TrainEditAdapter(List data) {
        super(R.layout.item_train_edit, data);
    }

    /**
     * Package-private so the click helpers in this package can read it; it may stay null.
     */
    OnTrainActionListener listener;
    public interface OnTrainActionListener{
        void onDelete(TrainingVO trainingVO);
        void onSort(TrainingVO trainingVO, RecyclerView.ViewHolder holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingVO item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, TrainingVO item) {
        helper.setText(R.id.tvTrainName, item.getTraining().getTrainingName());

        // New helpers are made on every bind, so a recycled row always reports the item it
        // currently shows.
        helper.getView(R.id.tvDelete).setOnClickListener(DeleteClickListener.create(TrainEditAdapter.this,item));
        helper.getView(R.id.tvSort).setOnClickListener(SortClickListener.create(TrainEditAdapter.this,item,helper));
    }

    public void setListener(OnTrainActionListener listener){
        this.listener = listener;
    }
}
