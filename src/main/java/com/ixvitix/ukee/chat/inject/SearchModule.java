/*
 * provideModel creates a new ChatEventListenerImpl on each call. providePresenterProvider wraps a
 * given ChatEventListener in a PresenterProvider that builds GroupActionPresenter instances bound
 * to that listener.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatEventListener;
import com.ixvitix.ukee.chat.contract.impl.ChatEventListenerImpl;
import com.ixvitix.ukee.chat.presenter.GroupActionPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.GroupActionPresenter;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SearchModule {

	public PresenterProvider<GroupActionPresenterContract> providePresenterProvider(@NonNull final ChatEventListener listener) {
		// Each call returns a new anonymous provider. Its createPresenter goes through
		// newPresenter and builds a fresh GroupActionPresenter every time, and all presenters from
		// one provider share the same listener.
		return new PresenterProvider() {
			@NonNull
			public GroupActionPresenterContract newPresenter() {
				return new GroupActionPresenter(listener);
			}

			@Override
			@NonNull
			public Presenter createPresenter() {
				return newPresenter();
			}
		};
	}

	public ChatEventListener provideModel() {
		return new ChatEventListenerImpl();
	}
}
