/*
 * Serves as the ReservedSettingApi source that DaggerCacheManagerComponent hands to
 * FeedbackModule_ProvideWrapperFactory.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.service.ReservedSettingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes FeedbackModule.provideFeedback as a Factory. It does not cache, so each get yields a new
 * ReservedSettingApiImpl.
 */
public final class FeedbackModule_ProvideFactory implements Factory<ReservedSettingApi> {
    private final FeedbackModule module;

    public FeedbackModule_ProvideFactory(FeedbackModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at the first
        // get.
        assert module != null;
        this.module = module;
    }

    public static Factory<ReservedSettingApi> create(FeedbackModule module) {
        return new FeedbackModule_ProvideFactory(module);
    }

    @Override
    public ReservedSettingApi get() {
        // checkNotNull turns a null from provideFeedback into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideFeedback(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
