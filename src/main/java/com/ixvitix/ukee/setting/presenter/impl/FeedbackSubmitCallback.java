/*
 * Forwards a ValueCallback result to FeedbackPresenterImpl.notifyCommitSuccess after casting it to
 * String, so a non-String value throws ClassCastException while null passes through.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

final class FeedbackSubmitCallback implements ValueCallback {

    private final FeedbackPresenterImpl presenter;

    private FeedbackSubmitCallback(FeedbackPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(FeedbackPresenterImpl presenter) {
        return new FeedbackSubmitCallback(presenter);
    }

    @Override
    public void accept(Object o) {
        FeedbackPresenterImpl.notifyCommitSuccess(presenter, (String) o);
    }

}
