/*
 * Loads common questions for a QuestionListView. When setRecreated gets true, it asks QuestionApi
 * for questions with the arguments 0 and Integer.MAX_VALUE and passes the returned list to the
 * view from the callback. The other lifecycle methods only delegate to BasePresenter.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.CommonQuestionDO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.setting.presenter.QuestionListPresenter;
import com.ixvitix.ukee.setting.service.QuestionApi;
import com.ixvitix.ukee.setting.view.QuestionListView;

import java.util.List;

public final class QuestionListPresenterImpl extends BasePresenter<QuestionListView> implements QuestionListPresenter {

    @NonNull
    private final QuestionApi model;

    public QuestionListPresenterImpl(@NonNull QuestionApi model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
        if (isRecreated) {
            model.getQuestions(0, Integer.MAX_VALUE, new ValueCallback<List<CommonQuestionDO>>() {
                @Override
                public void accept(List<CommonQuestionDO> qds) {
                    // The view is copied into a local once, so the null check and the call use the
                    // same reference; with no view attached the list is dropped.
                    final QuestionListView qv = view;
                    if (qv != null) qv.showQuestions(qds);
                }
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }

}
