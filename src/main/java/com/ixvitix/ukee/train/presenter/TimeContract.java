/*
 * Presenter contract for TrainingSubTypeView whose one method shows a training's detail by id.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingSubTypeView;

public interface TimeContract extends Presenter<TrainingSubTypeView> {

    void showTrainingDetail(long trainingId);
}
