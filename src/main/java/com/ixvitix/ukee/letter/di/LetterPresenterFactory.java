/*
 * Produces a PresenterProvider for LetterPresenter by asking the module on each get, with a
 * repository fetched from the given provider at that moment.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.letter.data.LetterRepository;
import com.ixvitix.ukee.letter.presenter.LetterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterPresenterFactory implements Factory<PresenterProvider<LetterPresenter>> {
    private final LetterConversationModule module;
    private final Provider<LetterRepository> letterRepositoryProvider;

    public LetterPresenterFactory(LetterConversationModule module,
            Provider<LetterRepository> letterRepositoryProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null passes
        // unchecked until get dereferences it.
        assert module != null;
        this.module = module;
        assert letterRepositoryProvider != null;
        this.letterRepositoryProvider = letterRepositoryProvider;
    }

    /**
     * DaggerLetterConversationComponent uses this to chain the module and the repository provider.
     */
    public static Factory<PresenterProvider<LetterPresenter>> create(LetterConversationModule module,
            Provider<LetterRepository> letterRepositoryProvider) {
        return new LetterPresenterFactory(module, letterRepositoryProvider);
    }

    @Override
    public PresenterProvider<LetterPresenter> get() {
        // Each get fetches a fresh repository and builds a new PresenterProvider around it. If the
        // module returns null, this throws NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(letterRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
