/*
 * UI-thread view contract that shows a list of common questions.
 */
package com.ixvitix.ukee.setting.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.CommonQuestionDO;

import java.util.List;

@UiThread
public interface QuestionListView {

    void showQuestions(List<CommonQuestionDO> questions);

}
