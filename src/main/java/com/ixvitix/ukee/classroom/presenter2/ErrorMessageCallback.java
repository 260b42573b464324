/*
 * Created per SharePresenterImpl through create. Each delivered string, null included, goes with
 * that presenter to the static onResult, so the callback keeps no state of its own.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * Forwards the received message straight to the presenter's onResult.
 */
final class ErrorMessageCallback implements ValueCallback<String> {
    private final SharePresenterImpl presenter;

    private ErrorMessageCallback(
            SharePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<String> create(
            SharePresenterImpl presenter) {
        return new ErrorMessageCallback(presenter);
    }

    @Override
    public void accept(String errorMessage) {
        SharePresenterImpl.onResult(presenter, errorMessage);
    }
}
