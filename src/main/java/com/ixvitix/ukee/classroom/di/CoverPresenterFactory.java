/*
 * Dagger factory that, on each get(), fetches a ClassroomMemberQueryApi from its Provider and
 * returns CoverModule.providePresenter for it, a PresenterProvider of CoverPresenter.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomMemberQueryApi;
import com.ixvitix.ukee.classroom.presenter.CoverPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoverPresenterFactory implements Factory<PresenterProvider<CoverPresenter>> {
    private final CoverModule module;

    /**
     * Consulted once per get(); the api it returns is captured by the PresenterProvider made on
     * that call.
     */
    private final Provider<ClassroomMemberQueryApi> provider;

    public CoverPresenterFactory(CoverModule module, Provider<ClassroomMemberQueryApi> provider) {
        // Both asserts run only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<CoverPresenter>> create(CoverModule module,
                                                                    Provider<ClassroomMemberQueryApi> provider) {
        return new CoverPresenterFactory(module, provider);
    }

    @Override
    public PresenterProvider<CoverPresenter> get() {
        // A null from providePresenter throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
