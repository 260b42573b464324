/*
 * Presenter contract for the about screen, adding nothing beyond Presenter of Object.
 */
package com.ixvitix.ukee.setting.presenter;

import com.ixvitix.ukee.mvp.Presenter;

public interface AboutPresenter extends Presenter<Object> {

}
