/*
 * provideModel creates a new api-package RankPresenter as the TrainingRankApi, and
 * providePresenterProvider wraps a given api in a PresenterProvider that builds RankPresenter
 * objects from the presenter package.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.TrainingRankApi;
import com.ixvitix.ukee.friend.presenter.RankPresenter;
import com.ixvitix.ukee.friend.presenter.impl.RankListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class FriendListModule {
    /**
     * Each createPresenter call returns a new RankListPresenter, all sharing the one api captured
     * here.
     */
    public  PresenterProvider<RankPresenter> providePresenterProvider(@NonNull final TrainingRankApi api) {
        return new PresenterProvider<RankPresenter>() {
            @NonNull
            @Override
            public RankPresenter createPresenter() {
                return new RankListPresenter(api);
            }
        };
    }
    public TrainingRankApi provideModel(){
        // Written fully qualified because the imported RankPresenter in this file names the
        // presenter-package type instead.
        return new com.ixvitix.ukee.friend.api.impl.RankPresenter();
    }
}
