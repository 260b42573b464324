/*
 * Exposes ModifyPasswordModule.providePresenter as a Factory of
 * PresenterProvider<PasswordPresenter>, feeding it a PasswordApi taken from useCaseProvider. Each
 * get asks useCaseProvider again and calls providePresenter again, with no caching.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.PasswordPresenter;
import com.ixvitix.ukee.setting.service.PasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutUseCaseFactory implements Factory<PresenterProvider<PasswordPresenter>> {
    private final ModifyPasswordModule module;

    private final Provider<PasswordApi> useCaseProvider;

    public AboutUseCaseFactory(ModifyPasswordModule module,
            Provider<PasswordApi> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    public static Factory<PresenterProvider<PasswordPresenter>> create(
            ModifyPasswordModule module, Provider<PasswordApi> useCaseProvider) {
        return new AboutUseCaseFactory(module, useCaseProvider);
    }

    @Override
    public PresenterProvider<PasswordPresenter> get() {
        // If providePresenter returns null, checkNotNull throws NullPointerException with this
        // message rather than returning null to the caller.
        return Preconditions.checkNotNull(module.providePresenter(useCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
