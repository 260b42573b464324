/*
 * Supplies the conversation screen's repository and a provider that builds presenters over that
 * repository.
 */
package com.ixvitix.ukee.letter.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.letter.data.LetterRepository;
import com.ixvitix.ukee.letter.data.impl.LetterRepositoryImpl;
import com.ixvitix.ukee.letter.presenter.LetterPresenter;
import com.ixvitix.ukee.letter.presenter.impl.LetterPresenterImpl;

public final class LetterConversationModule {

    /**
     * Each createPresenter call makes a new LetterPresenterImpl, but all presenters from one
     * returned provider share the repository captured here.
     */
    public PresenterProvider<LetterPresenter> providePresenterProvider(
            @NonNull final LetterRepository letterRepository) {
        return new PresenterProvider<LetterPresenter>() {

            @NonNull
            public LetterPresenter createLetterPresenter() {
                return new LetterPresenterImpl(letterRepository);
            }

            @NonNull
            @Override
            public LetterPresenter createPresenter() {
                return createLetterPresenter();
            }
        };
    }

    /**
     * Returns a new LetterRepositoryImpl on every call; LetterRepositoryFactory does not cache it,
     * so each request gets its own instance.
     */
    public LetterRepository provideLetterRepository() {
        return new LetterRepositoryImpl();
    }
}
