/*
 * UI-thread callback that shows a list of training sub-types.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.TrainingSubTypeVO;

import java.util.List;

@UiThread
public interface TrainingSubTypeView {
    void showSubTypes(List<TrainingSubTypeVO> items);
}
