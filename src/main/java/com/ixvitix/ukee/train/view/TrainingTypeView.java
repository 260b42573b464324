/*
 * UI-thread callback that shows a list of training types.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.TrainingTypeDO;

import java.util.List;

@UiThread
public interface TrainingTypeView {
    void showTypes(List<TrainingTypeDO> items);
}
