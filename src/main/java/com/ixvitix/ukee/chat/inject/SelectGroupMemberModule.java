/*
 * provideModel creates a new ChatCallbacksImpl on each call. providePresenterProvider wraps a
 * given ChatCallbacks in a PresenterProvider that builds UserListPresenter instances bound to it.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatCallbacks;
import com.ixvitix.ukee.chat.contract.impl.ChatCallbacksImpl;
import com.ixvitix.ukee.chat.presenter.GroupUserPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.UserListPresenter;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SelectGroupMemberModule {

	public PresenterProvider<GroupUserPresenterContract> providePresenterProvider(@NonNull final ChatCallbacks listener) {
		// Each call returns a new anonymous provider. Its createPresenter goes through
		// newPresenter and builds a fresh UserListPresenter every time, and all presenters from
		// one provider share the same callbacks object.
		return new PresenterProvider() {
			@NonNull
			public GroupUserPresenterContract newPresenter() {
				return new UserListPresenter(listener);
			}

			@Override
			@NonNull
			public Presenter createPresenter() {
				return newPresenter();
			}
		};
	}

	public ChatCallbacks provideModel() {
		return new ChatCallbacksImpl();
	}
}
