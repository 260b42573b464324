/*
 * Forwards a delete click on one row to the adapter's action listener, passing the training that
 * row was bound to.
 */
package com.ixvitix.ukee.train.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.TrainingVO;

final class DeleteClickListener implements View.OnClickListener {
    private final TrainEditAdapter adapter;
    private final TrainingVO training;

    private DeleteClickListener(TrainEditAdapter adapter, TrainingVO training) {
        this.adapter = adapter;
        this.training = training;
    }

    public static View.OnClickListener create(TrainEditAdapter adapter, TrainingVO training) {
        return new DeleteClickListener(adapter ,training);
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still applies; with none
        // set the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onDelete(training);
        }
    }
}
