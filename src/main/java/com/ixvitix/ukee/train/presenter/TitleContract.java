/*
 * Presenter contract for TrainingListView with one method that shows a title string.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingListView;

public interface TitleContract extends Presenter<TrainingListView> {
    void showTitle(String title);
}
