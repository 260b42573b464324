/*
 * Builds the UserInfoPresenter provider for the third registration screen. Each get() pulls a
 * fresh RegistUserService from the model provider, passes it to Register3Module.providePresenter,
 * and rejects a null result with NullPointerException. The component uses create() to build this
 * factory.
 */
package com.ixvitix.ukee.regist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.UserInfoPresenter;
import com.ixvitix.ukee.regist.service.RegistUserService;

import javax.inject.Provider;

public final class Register3PresenterFactory implements Factory<PresenterProvider<UserInfoPresenter>> {
    private final Register3Module module;
    private final Provider<RegistUserService> modelProvider;

    /**
     * The asserts work only when assertions are enabled. Without them, a null argument is stored
     * and fails later inside get().
     */
    public Register3PresenterFactory(Register3Module module, Provider<RegistUserService> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<PresenterProvider<UserInfoPresenter>> create(Register3Module module, Provider<RegistUserService> modelProvider) {
        return new Register3PresenterFactory(module, modelProvider);
    }

    @Override
    public PresenterProvider<UserInfoPresenter> get() {
        // Two get() calls give two providers, each around its own service instance.
        return Preconditions.checkNotNull(module.providePresenter(this.modelProvider.get())
                        , "Cannot return null from a non-@Nullable @Provides method");
    }
}
