package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.AlbumApi;
import com.ixvitix.ukee.user.contract.impl.AlbumApiImpl;
import com.ixvitix.ukee.user.presenter.TrainingRecordPresenter;
import com.ixvitix.ukee.user.presenter2.AlbumPresenter;

public final class AlbumModule {

    /**
     * Each createPresenter call makes a new AlbumPresenter over this same model, so every
     * presenter from one holder shares that AlbumApi.
     */
    public PresenterProvider<TrainingRecordPresenter> providePresenter(@NonNull final AlbumApi model) {
        return new PresenterProvider<TrainingRecordPresenter>() {
            @NonNull
            @Override
            public TrainingRecordPresenter createPresenter() {
                return new AlbumPresenter(model);
            }
        };
    }

    public AlbumApi provideModel() {
        return new AlbumApiImpl();
    }
}
