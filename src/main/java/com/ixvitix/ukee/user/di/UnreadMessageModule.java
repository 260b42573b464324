package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UnreadMessageApi;
import com.ixvitix.ukee.user.contract.impl.UnreadMessageApiImpl;
import com.ixvitix.ukee.user.presenter.AlbumPresenter;
import com.ixvitix.ukee.user.presenter2.UnreadMessagePresenter;

public final class UnreadMessageModule {

    /**
     * Each createPresenter call returns a new UnreadMessagePresenter, typed as AlbumPresenter, and
     * all of them share the UnreadMessageApi captured here.
     */
    public PresenterProvider<AlbumPresenter> providePresenter(@NonNull final UnreadMessageApi api) {
        return new PresenterProvider<AlbumPresenter>() {
            @NonNull
            @Override
            public AlbumPresenter createPresenter() {
                return new UnreadMessagePresenter(api);
            }
        };
    }

    public UnreadMessageApi provideModel() {
        return new UnreadMessageApiImpl();
    }
}
