/*
 * Marker contract with an untyped view that adds no calls to Presenter.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.mvp.Presenter;

public interface UserPresenterContract extends Presenter<Object> {
}
