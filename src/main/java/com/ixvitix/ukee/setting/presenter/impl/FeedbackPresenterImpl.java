/*
 * Validates and submits user feedback for a FeedbackView. checkInput enables commit only when both
 * content and contact are non-empty. A recreated presenter runs it with two empty strings, so the
 * control starts disabled. submit passes the text to FeedbackApi with a FeedbackSubmitCallback,
 * whose accept calls back into notifyCommitSuccess.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.setting.presenter.FeedbackPresenter;
import com.ixvitix.ukee.setting.service.FeedbackApi;
import com.ixvitix.ukee.setting.view.FeedbackView;

public final class FeedbackPresenterImpl extends BasePresenter<FeedbackView> implements FeedbackPresenter {

    @NonNull
    private final FeedbackApi model;

    public FeedbackPresenterImpl(@NonNull FeedbackApi model) {
        this.model = model;
    }

    // Called by the submit callback once the feedback has been sent
    static void notifyCommitSuccess(FeedbackPresenterImpl presenter, String response) {
        // Does nothing when no view is set, and the response text is not used.
        if (presenter.view != null) {
            presenter.view.onCommitSuccess();
        }
    }

    @Override
    public void checkInput(String content, String contact) {
        view.setCommitEnabled(!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contact));
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
        if (isRecreated) {
            checkInput("", "");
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

    @Override
    public void submit(String content, String contact) {
        model.commitFeedback(content, contact, FeedbackSubmitCallback.create(this));
    }

}
