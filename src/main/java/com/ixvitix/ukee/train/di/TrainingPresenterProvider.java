package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainApi;
import com.ixvitix.ukee.train.presenter.impl.TrainingDetailPresenter;

/**
 * Raw PresenterProvider. Every createPresenter() builds a new TrainingDetailPresenter on the one service
 * given at creation.
 */
final class TrainingPresenterProvider implements PresenterProvider {
    private final TrainApi service;

    private TrainingPresenterProvider(TrainApi service) {
        this.service = service;
    }

    public static PresenterProvider create(TrainApi service){
        return new TrainingPresenterProvider(service);
    }

    @Override
    public Presenter createPresenter() {
        return new TrainingDetailPresenter(service);
    }
}
