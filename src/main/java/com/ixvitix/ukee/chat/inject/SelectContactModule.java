/*
 * provideModel creates a new ContactGroupRepository on each call. providePresenterProvider wraps a
 * given ContactGroupDataSource in a PresenterProvider that builds GroupListPresenter2 instances
 * bound to that data source.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ContactGroupDataSource;
import com.ixvitix.ukee.chat.contract.impl.ContactGroupRepository;
import com.ixvitix.ukee.chat.presenter.GroupPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.GroupListPresenter2;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SelectContactModule {

	public PresenterProvider<GroupPresenterContract> providePresenterProvider(@NonNull final ContactGroupDataSource listener) {
		// Each call returns a new anonymous provider. Its createPresenter goes through
		// newPresenter and builds a fresh GroupListPresenter2 every time, and all presenters from
		// one provider share the same data source.
		return new PresenterProvider() {
			@NonNull
			public GroupPresenterContract newPresenter() {
				return new GroupListPresenter2(listener);
			}

			@Override
			@NonNull
			public Presenter createPresenter() {
				return newPresenter();
			}
		};
	}

	public ContactGroupDataSource provideModel() {
		return new ContactGroupRepository();
	}
}
