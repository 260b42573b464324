/*
 * UI-thread callbacks for picking a training: a list, one chosen training or an empty state.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

@UiThread
public interface TrainingSelectView {
    void showTrainings(List<TrainingVO> items);

    void showTraining(TrainingVO item);

    void showEmpty();
}
