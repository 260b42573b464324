/*
 * Presenter contract for TrainingTypeView that adds no methods beyond Presenter.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingTypeView;

public interface EmptyContract extends Presenter<TrainingTypeView> {
}
