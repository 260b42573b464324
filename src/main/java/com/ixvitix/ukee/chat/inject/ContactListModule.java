/*
 * Creates the contact list's data source and a PresenterProvider that builds MemberListPresenter
 * instances around a given data source. The caller supplies the data source to providePresenter,
 * so the two methods are used in sequence: model first, then presenter provider.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ContactDataSource;
import com.ixvitix.ukee.chat.contract.impl.ContactRepository;
import com.ixvitix.ukee.chat.presenter.MemberListPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.MemberListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ContactListModule
{
	/**
	 * Returns a fresh ContactRepository on every call; no instance is kept.
	 */
	public ContactDataSource provideModel()
	{
		return new ContactRepository();
	}

	/**
	 * The anonymous provider captures this data source, so every presenter it creates shares that
	 * one instance.
	 */
	public PresenterProvider<MemberListPresenterContract> providePresenter(@NonNull final ContactDataSource contactDataSource)
	{
		return new PresenterProvider<MemberListPresenterContract>()
		{
			@NonNull
			@Override
			public MemberListPresenterContract createPresenter()
			{
				// Builds a new presenter on each createPresenter call.
				return new MemberListPresenter(contactDataSource);
			}
		};
	}
}
