package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.CacheManagerPresenter;
import com.ixvitix.ukee.setting.service.ReservedSettingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the CacheManagerPresenter provider by passing the ReservedSettingApi from provider into
 * FeedbackModule.wrapFeedback.
 */
public final class FeedbackModule_ProvideWrapperFactory
        implements Factory<PresenterProvider<CacheManagerPresenter>> {
    private final FeedbackModule module;

    private final Provider<ReservedSettingApi> provider;

    public FeedbackModule_ProvideWrapperFactory(FeedbackModule module,
            Provider<ReservedSettingApi> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<CacheManagerPresenter>> create(
            FeedbackModule module, Provider<ReservedSettingApi> provider) {
        return new FeedbackModule_ProvideWrapperFactory(module, provider);
    }

    @Override
    public PresenterProvider<CacheManagerPresenter> get() {
        // provider.get() runs on every call. With the unscoped factory, each wrapper gets its own
        // ReservedSettingApi. A null wrapper throws NullPointerException.
        return Preconditions.checkNotNull(module.wrapFeedback(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
