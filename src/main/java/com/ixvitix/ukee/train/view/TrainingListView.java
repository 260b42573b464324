/*
 * UI-thread callback that shows a list of trainings.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

@UiThread
public interface TrainingListView {
    void showTrainings(List<TrainingVO> items);
}
