/*
 * Presenter contract typed on Object that declares no methods of its own.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;

public interface IdleContract extends Presenter<Object> {
}
