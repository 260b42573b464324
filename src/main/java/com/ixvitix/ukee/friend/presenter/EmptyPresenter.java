package com.ixvitix.ukee.friend.presenter;

import com.ixvitix.ukee.mvp.Presenter;

/**
 * Presenter without a typed view.
 * @see com.ixvitix.ukee.friend.presenter.impl.EmptyPresenterImpl
 */
public interface EmptyPresenter extends Presenter<Object> {
}
