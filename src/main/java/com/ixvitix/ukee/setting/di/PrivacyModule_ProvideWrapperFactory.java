/*
 * Builds the NotificationPresenter provider by feeding a PrivacyApi from provider into
 * PrivacyModule.wrapFeature. No result is cached, so each get returns a new wrapper.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.NotificationPresenter;
import com.ixvitix.ukee.setting.service.PrivacyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivacyModule_ProvideWrapperFactory
        implements Factory<PresenterProvider<NotificationPresenter>> {
    private final PrivacyModule module;

    private final Provider<PrivacyApi> provider;

    public PrivacyModule_ProvideWrapperFactory(PrivacyModule module,
            Provider<PrivacyApi> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<NotificationPresenter>> create(
            PrivacyModule module, Provider<PrivacyApi> provider) {
        return new PrivacyModule_ProvideWrapperFactory(module, provider);
    }

    @Override
    public PresenterProvider<NotificationPresenter> get() {
        // provider.get() runs on every call, so repeated gets share one PrivacyApi only if
        // provider caches; a null wrapper throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.wrapFeature(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
