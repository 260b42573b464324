/*
 * Handles the reply to the classroom training request from TrainingHistoryPresenter.unlike: it
 * empties the "sign_in_classroom_train_id" preference, then gives the record to the view if one is
 * set.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.util.PreferenceHelper;

final class ClassroomTrainConsumer implements ValueCallback {
    private final TrainingHistoryPresenter presenter;

    private ClassroomTrainConsumer(final TrainingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(final TrainingHistoryPresenter presenter) {
        return new ClassroomTrainConsumer(presenter);
    }

    @Override
    public void accept(final Object obj){
        TrainingHistoryVO trainingHistory = (TrainingHistoryVO) obj;
        // This runs before the view check, so the preference is reset even when no view is there
        // to be told.
        PreferenceHelper.putString("sign_in_classroom_train_id" , "");

        if (null != presenter.view) {
            presenter.view.onClassroomTrainingLoaded(trainingHistory);
        }
    }
}
