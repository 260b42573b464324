/*
 * Presenter contract for the question list screen, driving a QuestionListView.
 */
package com.ixvitix.ukee.setting.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.setting.view.QuestionListView;

public interface QuestionListPresenter extends Presenter<QuestionListView> {

}
