/*
 * provideModel creates a new MomentApiImpl, and providePresenterProvider wraps a given MomentApi
 * in a PresenterProvider that builds MomentPresenter instances from it; the factories in this
 * package pass the first result into the second.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.MomentApi;
import com.ixvitix.ukee.friend.api.impl.MomentApiImpl;
import com.ixvitix.ukee.friend.presenter.MomentPresenter;
import com.ixvitix.ukee.friend.presenter.impl.MomentPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class FriendCoreModule {

    /**
     * Each createPresenter call makes a new MomentPresenterImpl, all sharing this single captured
     * api.
     */
    public PresenterProvider<MomentPresenter> providePresenterProvider(@NonNull final MomentApi api) {
        return new PresenterProvider<MomentPresenter>() {
            @NonNull
            @Override
            public MomentPresenter createPresenter() {
                return new MomentPresenterImpl(api);
            }
        };
    }

    public MomentApi provideModel() {
        return new MomentApiImpl();
    }
}
