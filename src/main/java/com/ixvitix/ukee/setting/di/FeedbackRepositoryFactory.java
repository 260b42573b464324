/*
 * Exposes FeedbackModule2.provideRepository as a Factory without caching, so each get returns
 * whatever new FeedbackApi the module builds.
 */
package com.ixvitix.ukee.setting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.setting.service.FeedbackApi;

public final class FeedbackRepositoryFactory implements Factory<FeedbackApi> {
    private final FeedbackModule2 module;

    public FeedbackRepositoryFactory(final FeedbackModule2 module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<FeedbackApi> create(final FeedbackModule2 module) {
        return new FeedbackRepositoryFactory(module);
    }

    @Override
    public FeedbackApi get() {
        return provideRepository();
    }

    public FeedbackApi provideRepository() {
        // A null from the module fails here with NullPointerException instead of travelling on to
        // the presenter factory.
        return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
