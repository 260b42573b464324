/*
 * Handles the reply to the training history request from TrainingHistoryPresenter.like: it empties
 * the "sign_in_train_id" preference, then calls onSignInTrainingLoaded if a view is set.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.util.PreferenceHelper;

final class SignInTrainConsumer implements ValueCallback {
    private final TrainingHistoryPresenter presenter;

    private SignInTrainConsumer(final TrainingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(final TrainingHistoryPresenter presenter) {
        return new SignInTrainConsumer(presenter);
    }

    @Override
    public void accept(final Object obj){
        TrainingHistoryVO trainingHistory = (TrainingHistoryVO) obj;
        // This runs before the view check, so the preference is reset even when no view is there
        // to receive the record.
        PreferenceHelper.putString("sign_in_train_id" , "");

        if (null != presenter.view) {
            presenter.view.onSignInTrainingLoaded(trainingHistory);
        }
    }
}
