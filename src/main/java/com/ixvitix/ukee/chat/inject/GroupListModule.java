/*
 * Creates the group list's data source and a PresenterProvider that builds GroupListPresenter
 * instances around a supplied data source. providePresenter does not call provideModel itself; the
 * caller must pass the data source in.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.GroupDataSource;
import com.ixvitix.ukee.chat.contract.impl.GroupRepository;
import com.ixvitix.ukee.chat.presenter.GroupListPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.GroupListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class GroupListModule
{
	/**
	 * Each call creates a new GroupRepository; nothing is cached.
	 */
	public GroupDataSource provideModel()
	{
		return new GroupRepository();
	}

	/**
	 * The data source is captured by the anonymous provider and shared by all presenters it
	 * creates.
	 */
	public PresenterProvider<GroupListPresenterContract> providePresenter(@NonNull final GroupDataSource groupDataSource)
	{
		return new PresenterProvider<GroupListPresenterContract>()
		{
			@NonNull
			@Override
			public GroupListPresenterContract createPresenter()
			{
				// Builds a new GroupListPresenter on each createPresenter call.
				return new GroupListPresenter(groupDataSource);
			}
		};
	}
}
