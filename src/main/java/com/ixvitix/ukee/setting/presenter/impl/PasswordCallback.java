/*
 * Hands the password request's result to PasswordPresenterImpl.notifyPasswordChanged after casting
 * it to String, so a non-String value throws ClassCastException.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

final class PasswordCallback implements ValueCallback {

    private final PasswordPresenterImpl presenter;

    private PasswordCallback(PasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(PasswordPresenterImpl presenter) {
        return new PasswordCallback(presenter);
    }

    @Override
    public void accept(Object o) {
        PasswordPresenterImpl.notifyPasswordChanged(presenter, (String) o);
    }

}
