/*
 * Supplies a UserSessionRepository and a PresenterProvider of FeedPresenter built over it.
 */
package com.ixvitix.ukee.home.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.FeedPresenter;
import com.ixvitix.ukee.home.repository.UserSessionRepository;
import com.ixvitix.ukee.home.di2.UserSessionRepositoryImpl;

public final class HomeTrainingModule {
    /**
     * Returns a new UserSessionRepositoryImpl on every call.
     */
    public UserSessionRepository provideModel() {
        return new UserSessionRepositoryImpl();
    }

    public PresenterProvider<FeedPresenter> providePresenter(@NonNull final UserSessionRepository repository) {
        // Delegates to HomeTrainingPresenterFactory, which binds this repository into each
        // presenter it creates.
        return HomeTrainingPresenterFactory.create(repository);
    }
}
