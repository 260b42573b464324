/*
 * Forwards a sort click on one row to the adapter's action listener, passing that row's training
 * together with its view holder.
 */
package com.ixvitix.ukee.train.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.api.model.TrainingVO;

final class SortClickListener implements View.OnClickListener {
    private final TrainEditAdapter adapter;
    private final TrainingVO training;
    /**
     * Holder of the row whose binding created this listener; it is handed to onSort unchanged.
     */
    private final BaseViewHolder holder;

    private SortClickListener(TrainEditAdapter adapter, TrainingVO training, BaseViewHolder holder) {
        this.adapter = adapter;
        this.training = training;
        this.holder = holder;
    }

    public static View.OnClickListener create(TrainEditAdapter adapter, TrainingVO training, BaseViewHolder holder) {
        return new SortClickListener(adapter ,training,holder);
    }

    @Override
    public void onClick(View view) {
        // Checked on every click; without a listener the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onSort(training,holder);
        }
    }
}
