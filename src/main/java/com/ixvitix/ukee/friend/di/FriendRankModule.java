/*
 * provideModel creates a new TrainingRecordApiImpl, and providePresenterProvider wraps a given
 * TrainingRecordApi in a PresenterProvider that builds TrainingPresenter instances from it; the
 * factories in this package feed the first result into the second.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.TrainingRecordApi;
import com.ixvitix.ukee.friend.api.impl.TrainingRecordApiImpl;
import com.ixvitix.ukee.friend.presenter.TrainingPresenter;
import com.ixvitix.ukee.friend.presenter.impl.TrainingPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class FriendRankModule {

    /**
     * Each createPresenter call makes a new TrainingPresenterImpl, and every one shares this
     * single captured api.
     */
    public PresenterProvider<TrainingPresenter> providePresenterProvider(@NonNull final TrainingRecordApi api) {
        return new PresenterProvider<TrainingPresenter>() {
            @NonNull
            @Override
            public TrainingPresenter createPresenter() {
                return new TrainingPresenterImpl(api);
            }
        };
    }

    public TrainingRecordApi provideModel() {
        return new TrainingRecordApiImpl();
    }
}
