/*
 * Presenter contract over an Object view with no methods of its own.
 */
package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.mvp.Presenter;

public interface SimplePresenter extends Presenter<Object> {

}
