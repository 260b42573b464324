/*
 * Forwards the logout request's result to LogoutPresenterImpl.notifyLogoutSuccess after casting it
 * to String, so any other non-null type throws ClassCastException.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

final class LogoutCallback implements ValueCallback {

    private final LogoutPresenterImpl presenter;

    private LogoutCallback(LogoutPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(LogoutPresenterImpl presenter) {
        return new LogoutCallback(presenter);
    }

    @Override
    public void accept(Object o) {
        LogoutPresenterImpl.notifyLogoutSuccess(presenter, (String) o);
    }

}
