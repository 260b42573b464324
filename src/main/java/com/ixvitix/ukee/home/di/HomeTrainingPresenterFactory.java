/*
 * Creates FeedPresenter instances that are all backed by one fixed UserSessionRepository.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.FeedPresenter;
import com.ixvitix.ukee.home.presenter.impl.UserRealmHelper;
import com.ixvitix.ukee.home.repository.UserSessionRepository;

final class HomeTrainingPresenterFactory implements PresenterProvider {

    private final UserSessionRepository repository;

    private HomeTrainingPresenterFactory(UserSessionRepository repository) {
        this.repository = repository;
    }

    /**
     * This is the only way to obtain an instance, since the constructor is private; the given
     * repository is kept for the factory's lifetime.
     */
    static PresenterProvider create(UserSessionRepository repository) {
        return new HomeTrainingPresenterFactory(repository);
    }

    @Override
    public FeedPresenter createPresenter() {
        // Each call builds a new UserRealmHelper over the same repository.
        return new UserRealmHelper(repository);
    }
}
