/*
 * Produces the unread repository by calling the module's provider method on every get, without
 * keeping the result.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.letter.data.UnreadLetterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LettersRepositoryFactory implements Factory<UnreadLetterRepository> {
    private final LettersModule module;

    public LettersRepositoryFactory(LettersModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<UnreadLetterRepository> create(LettersModule module) {
        return new LettersRepositoryFactory(module);
    }

    @Override
    public UnreadLetterRepository get() {
        // A null from the module raises NullPointerException with this message, so the presenter
        // factory never receives a null repository.
        return Preconditions.checkNotNull(
                module.provideUnreadLetterRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
