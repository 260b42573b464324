/*
 * Presenter contract for a TrainingListView, exposing a single loadTraining request.
 */
package com.ixvitix.ukee.home.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.home.view.TrainingListView;

public interface TrainingPresenter extends Presenter<TrainingListView> {

    void loadTraining();

}
