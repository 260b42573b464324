/*
 * Builds the LogoutPresenter provider by passing a SessionApi from provider into
 * AboutModule.wrapAbout. Nothing is cached, so each get creates a new wrapper.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.LogoutPresenter;
import com.ixvitix.ukee.setting.service.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutModule_ProvideWrapperFactory
        implements Factory<PresenterProvider<LogoutPresenter>> {
    private final AboutModule module;

    private final Provider<SessionApi> provider;

    public AboutModule_ProvideWrapperFactory(AboutModule module,
            Provider<SessionApi> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<LogoutPresenter>> create(
            AboutModule module, Provider<SessionApi> provider) {
        return new AboutModule_ProvideWrapperFactory(module, provider);
    }

    @Override
    public PresenterProvider<LogoutPresenter> get() {
        // provider.get() runs on every call, so with AboutModule_ProvideFactory behind it each
        // wrapper holds its own SessionApiImpl. A null wrapper throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.wrapAbout(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
