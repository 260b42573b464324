/*
 * provideModel creates a new ChatNotifierImpl on each call. providePresenterProvider wraps a given
 * ChatNotifier in a PresenterProvider that builds ConversationPresenter instances bound to that
 * notifier.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatNotifier;
import com.ixvitix.ukee.chat.contract.impl.ChatNotifierImpl;
import com.ixvitix.ukee.chat.presenter.UserPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.ConversationPresenter;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SettingGroupNameModule {

	public PresenterProvider<UserPresenterContract> providePresenterProvider(@NonNull final ChatNotifier listener) {
		// Each call returns a new anonymous provider. Its createPresenter goes through
		// newPresenter and builds a fresh ConversationPresenter every time, and all presenters
		// from one provider share the same notifier.
		return new PresenterProvider() {
			@NonNull
			public UserPresenterContract newPresenter() {
				return new ConversationPresenter(listener);
			}

			@Override
			@NonNull
			public Presenter createPresenter() {
				return newPresenter();
			}
		};
	}

	public ChatNotifier provideModel() {
		return new ChatNotifierImpl();
	}
}
