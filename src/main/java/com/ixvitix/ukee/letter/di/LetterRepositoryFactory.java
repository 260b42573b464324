/*
 * Produces the conversation repository by calling the module's provider method on every get, with
 * no caching between calls.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.letter.data.LetterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LetterRepositoryFactory implements Factory<LetterRepository> {
    private final LetterConversationModule module;

    public LetterRepositoryFactory(LetterConversationModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LetterRepository> create(LetterConversationModule module) {
        return new LetterRepositoryFactory(module);
    }

    @Override
    public LetterRepository get() {
        // A null from the module raises NullPointerException with this message, so callers never
        // receive a null repository.
        return Preconditions.checkNotNull(
                module.provideLetterRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
