/*
 * Presenter contract with an untyped view and no operations of its own.
 */
package com.ixvitix.ukee.discover.presenter;

import com.ixvitix.ukee.mvp.Presenter;

public interface DiscoverPresenter extends Presenter<Object> {
}
