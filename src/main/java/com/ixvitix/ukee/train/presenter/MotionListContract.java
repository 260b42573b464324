/*
 * Presenter contract for TrainingDetailView. It takes a training id, shows a non-null motion list
 * with an offCurve flag or an empty or loading state, and supplies a title.
 */
package com.ixvitix.ukee.train.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingDetailView;

import java.util.List;

public interface MotionListContract extends Presenter<TrainingDetailView> {

    void setTrainingId(long trainingId);

    void showMotions(@NonNull List<MotionDO> motions, boolean offCurve);

    void showEmpty();

    void showLoading();

    String getTitle();
}
