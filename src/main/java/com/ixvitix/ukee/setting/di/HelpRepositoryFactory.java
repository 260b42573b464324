/*
 * Exposes HelpModule2.provideRepository as an uncached Factory, producing a new QuestionApi on
 * each get.
 */
package com.ixvitix.ukee.setting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.setting.service.QuestionApi;

public final class HelpRepositoryFactory implements Factory<QuestionApi> {
    private final HelpModule2 module;

    public HelpRepositoryFactory(final HelpModule2 module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<QuestionApi> create(final HelpModule2 module) {
        return new HelpRepositoryFactory(module);
    }

    @Override
    public QuestionApi get() {
        return provideRepository();
    }

    public QuestionApi provideRepository() {
        // A null from the module throws NullPointerException here rather than reaching later
        // consumers.
        return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
