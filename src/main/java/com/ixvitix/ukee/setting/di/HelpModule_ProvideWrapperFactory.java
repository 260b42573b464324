package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.AboutPresenter;
import com.ixvitix.ukee.setting.service.EmptySettingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the AboutPresenter provider by passing the EmptySettingApi from provider into
 * HelpModule.wrapHelp.
 */
public final class HelpModule_ProvideWrapperFactory
        implements Factory<PresenterProvider<AboutPresenter>> {
    private final HelpModule module;

    private final Provider<EmptySettingApi> provider;

    public HelpModule_ProvideWrapperFactory(HelpModule module,
            Provider<EmptySettingApi> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<AboutPresenter>> create(
            HelpModule module, Provider<EmptySettingApi> provider) {
        return new HelpModule_ProvideWrapperFactory(module, provider);
    }

    @Override
    public PresenterProvider<AboutPresenter> get() {
        // provider.get() runs on every call, so repeated gets do not share one EmptySettingApi unless
        // provider caches. A null wrapper throws NullPointerException.
        return Preconditions.checkNotNull(module.wrapHelp(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
