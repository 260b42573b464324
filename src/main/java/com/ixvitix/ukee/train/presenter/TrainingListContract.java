/*
 * Presenter contract for TrainingSelectView that shows either a single TrainingVO or a list of
 * them.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingSelectView;

import java.util.List;

public interface TrainingListContract extends Presenter<TrainingSelectView> {

    void showTraining(TrainingVO training);

    void showTrainings(List<TrainingVO> trainings);
}
