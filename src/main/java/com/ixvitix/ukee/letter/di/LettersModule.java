/*
 * Supplies the letters screen's unread repository and a provider that builds unread presenters
 * over it.
 */
package com.ixvitix.ukee.letter.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.letter.data.UnreadLetterRepository;
import com.ixvitix.ukee.letter.data.impl.UnreadLetterRepositoryImpl;
import com.ixvitix.ukee.letter.presenter.UnreadPresenter;
import com.ixvitix.ukee.letter.presenter.impl.UnreadPresenterImpl;

public final class LettersModule {

    /**
     * Each createPresenter call constructs a new UnreadPresenterImpl. All presenters from one
     * returned provider share the repository captured in this closure.
     */
    public PresenterProvider<UnreadPresenter> providePresenterProvider(
            @NonNull final UnreadLetterRepository unreadLetterRepository) {
        return new PresenterProvider<UnreadPresenter>() {

            @NonNull
            public UnreadPresenter createUnreadPresenter() {
                return new UnreadPresenterImpl(unreadLetterRepository);
            }

            @NonNull
            @Override
            public UnreadPresenter createPresenter() {
                return createUnreadPresenter();
            }
        };
    }

    /**
     * Returns a new UnreadLetterRepositoryImpl each time; LettersRepositoryFactory calls this on
     * every get, so no two injections share a repository.
     */
    public UnreadLetterRepository provideUnreadLetterRepository() {
        return new UnreadLetterRepositoryImpl();
    }
}
