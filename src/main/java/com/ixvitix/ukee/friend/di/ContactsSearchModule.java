/*
 * provideModel creates a new SearchContactsApiImpl, and providePresenterProvider wraps a given
 * SearchContactsApi in a PresenterProvider that builds SearchPresenter instances from it.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.SearchContactsApi;
import com.ixvitix.ukee.friend.api.impl.SearchContactsApiImpl;
import com.ixvitix.ukee.friend.presenter.SearchPresenter;
import com.ixvitix.ukee.friend.presenter.impl.SearchPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ContactsSearchModule {


    /**
     * Each createPresenter call returns a new SearchPresenterImpl, and every one of them shares
     * the single api captured here.
     */
    public PresenterProvider<SearchPresenter> providePresenterProvider(@NonNull final SearchContactsApi api) {
        return new PresenterProvider<SearchPresenter>() {
            @NonNull
            @Override
            public SearchPresenter createPresenter() {
                return new SearchPresenterImpl(api);
            }
        };
    }

    public SearchContactsApi provideModel() {
        return new SearchContactsApiImpl();
    }
}
