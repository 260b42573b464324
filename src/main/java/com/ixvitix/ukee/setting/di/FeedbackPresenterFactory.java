/*
 * Adapts FeedbackModule2.providePresenter to a Factory. Each get draws a FeedbackApi from the
 * supplied provider and returns a new PresenterProvider built around it.
 */
package com.ixvitix.ukee.setting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.FeedbackPresenter;
import com.ixvitix.ukee.setting.service.FeedbackApi;
import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<PresenterProvider<FeedbackPresenter>> {
    private final FeedbackModule2 module;

    private final Provider<FeedbackApi> repositoryProvider;

    /**
     * The asserts run only when assertions are enabled. Otherwise null arguments are stored and
     * only fail once get reaches them.
     */
    public FeedbackPresenterFactory(final FeedbackModule2 module, final Provider<FeedbackApi> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PresenterProvider<FeedbackPresenter>> create(final FeedbackModule2 module,
                                                                       final Provider<FeedbackApi> repositoryProvider) {
        return new FeedbackPresenterFactory(module, repositoryProvider);
    }

    @Override
    public PresenterProvider<FeedbackPresenter> get() {
        // Same result as providePresenter; this is the Factory entry point that callers use.
        return providePresenter();
    }

    public PresenterProvider<FeedbackPresenter> providePresenter() {
        // Each call pulls a fresh api from repositoryProvider, which is a new FeedbackApiImpl when
        // FeedbackRepositoryFactory backs it, and gets a new PresenterProvider. A null from the
        // module becomes a NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
