/*
 * Delivers a later page of results from SearchPresenterImpl.searchPage to onPageLoaded, which
 * appends it to the view when one is attached.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class SearchPageCallback implements ValueCallback {
	private final SearchPresenterImpl presenter;

	private SearchPageCallback(SearchPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static ValueCallback create(SearchPresenterImpl presenter) {
		return new SearchPageCallback(presenter);
	}

	@Override
	public void accept(Object result) {
		// Raw List cast; a null result passes through to the view.
		SearchPresenterImpl.onPageLoaded(presenter, (List) result);
	}
}
