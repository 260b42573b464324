/*
 * Marker contract for the presenter bound to an ActionView, adding no calls to Presenter.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.ActionView;
import com.ixvitix.ukee.mvp.Presenter;

public interface SchoolroomPresenterContract extends Presenter<ActionView> {
}
