/*
 * Produces a PresenterProvider for UnreadPresenter, asking the module on each get with a
 * repository pulled from the given provider at that moment.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.letter.data.UnreadLetterRepository;
import com.ixvitix.ukee.letter.presenter.UnreadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LettersPresenterFactory implements Factory<PresenterProvider<UnreadPresenter>> {
    private final LettersModule module;
    private final Provider<UnreadLetterRepository> unreadLetterRepositoryProvider;

    public LettersPresenterFactory(LettersModule module,
            Provider<UnreadLetterRepository> unreadLetterRepositoryProvider) {
        // These asserts act only when Java assertions are enabled; otherwise a null module or
        // provider surfaces later as an exception in get.
        assert module != null;
        this.module = module;
        assert unreadLetterRepositoryProvider != null;
        this.unreadLetterRepositoryProvider = unreadLetterRepositoryProvider;
    }

    /**
     * DaggerLettersComponent uses this to link the module with the unread repository provider.
     */
    public static Factory<PresenterProvider<UnreadPresenter>> create(LettersModule module,
            Provider<UnreadLetterRepository> unreadLetterRepositoryProvider) {
        return new LettersPresenterFactory(module, unreadLetterRepositoryProvider);
    }

    @Override
    public PresenterProvider<UnreadPresenter> get() {
        // The repository provider is called first, so every get builds a fresh repository and then
        // a new PresenterProvider; a null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(unreadLetterRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
