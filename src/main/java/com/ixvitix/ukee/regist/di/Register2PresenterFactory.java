/*
 * Builds the presenter provider for the second registration screen. On each get() it first pulls a
 * fresh RegistSmsService from the model provider and passes it to
 * Register2Module.providePresenter. A null result is rejected with NullPointerException. The
 * component reaches this class through create().
 */
package com.ixvitix.ukee.regist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.RegistPresenter;
import com.ixvitix.ukee.regist.service.RegistSmsService;

import javax.inject.Provider;

public final class Register2PresenterFactory implements Factory<PresenterProvider<RegistPresenter>> {
    private final Register2Module module;
    private final Provider<RegistSmsService> modelProvider;

    /**
     * The asserts check their arguments only when assertions are enabled. Otherwise null is stored
     * and fails later inside get().
     */
    public Register2PresenterFactory(Register2Module module, Provider<RegistSmsService> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<PresenterProvider<RegistPresenter>> create(Register2Module module, Provider<RegistSmsService> modelProvider) {
        return new Register2PresenterFactory(module, modelProvider);
    }

    @Override
    public PresenterProvider<RegistPresenter> get() {
        // Calling get() twice yields two providers backed by two separate service instances.
        return Preconditions.checkNotNull(module.providePresenter(this.modelProvider.get())
                        , "Cannot return null from a non-@Nullable @Provides method");
    }
}
