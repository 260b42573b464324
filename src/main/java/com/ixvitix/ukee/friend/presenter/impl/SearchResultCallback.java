/*
 * Delivers the first page of results from SearchPresenterImpl.search to onSearchLoaded, which
 * replaces the view's list when a view is attached.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class SearchResultCallback implements ValueCallback {
	private final SearchPresenterImpl presenter;

	private SearchResultCallback(SearchPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static ValueCallback create(SearchPresenterImpl presenter) {
		return new SearchResultCallback(presenter);
	}

	@Override
	public void accept(Object result) {
		// Raw List cast: element types are not checked here.
		SearchPresenterImpl.onSearchLoaded(presenter, (List) result);
	}
}
