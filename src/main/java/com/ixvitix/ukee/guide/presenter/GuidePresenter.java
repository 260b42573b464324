/*
 * Adds no methods and fixes Presenter's type argument to Object for GuidePresenterImpl.
 */
package com.ixvitix.ukee.guide.presenter;

import com.ixvitix.ukee.mvp.Presenter;

public interface GuidePresenter extends Presenter<Object> {
}
