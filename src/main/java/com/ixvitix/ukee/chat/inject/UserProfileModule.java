/*
 * provideModel creates a new ChatUserRepository on each call. providePresenterProvider wraps a
 * given GroupMembersDataSource in a PresenterProvider that builds MemberPresenter instances bound
 * to that data source.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.GroupMembersDataSource;
import com.ixvitix.ukee.chat.contract.impl.ChatUserRepository;
import com.ixvitix.ukee.chat.presenter.GroupMemberListPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.MemberPresenter;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class UserProfileModule {

	public PresenterProvider<GroupMemberListPresenterContract> providePresenterProvider(@NonNull final GroupMembersDataSource listener) {
		// Each call returns a new anonymous provider. Its createPresenter goes through
		// newPresenter and builds a fresh MemberPresenter every time, and all presenters from one
		// provider share the same data source.
		return new PresenterProvider() {
			@NonNull
			public GroupMemberListPresenterContract newPresenter() {
				return new MemberPresenter(listener);
			}

			@Override
			@NonNull
			public Presenter createPresenter() {
				return newPresenter();
			}
		};
	}

	public GroupMembersDataSource provideModel() {
		return new ChatUserRepository();
	}
}
