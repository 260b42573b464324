/*
 * Presenter contract for MotionListView keyed by training id: selection, marking finished with an
 * optional loading step, and loading or error states.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.MotionListView;

public interface TrainingProgressContract extends Presenter<MotionListView> {

    void onSelected(long trainingId);

    void setFinished(long trainingId, boolean needLoading);

    void showLoading(long trainingId);

    void showError(long trainingId);
}
