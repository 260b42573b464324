package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.friend.api.FriendMarker;
import com.ixvitix.ukee.friend.presenter.EmptyPresenter;
import com.ixvitix.ukee.mvp.base.BasePresenter;

/**
 * Presenter without a typed view.
 * @see EmptyPresenter
 */
public final class EmptyPresenterImpl extends BasePresenter<Object> implements EmptyPresenter {
	@NonNull
	private final FriendMarker marker;
	/**
	 * Create a EmptyPresenterImpl with the given api repository.
	 * @param marker the {@code marker}
	 */
	public EmptyPresenterImpl(@NonNull FriendMarker marker) {
		this.marker = marker;
	}

	/**
	 * The lifecycle overrides only delegate to BasePresenter. This class sends no requests and
	 * calls no view methods.
	 */
	@Override
	public void setRecreated(boolean value) {
		super.setRecreated(value);
	}

	@Override
	public void destroy() {
		super.destroy();
	}


	@Override
	public void stop() {
		super.stop();
	}
}
