/*
 * Turns HelpModule2.providePresenter into a Factory, resolving the QuestionApi from its provider
 * at each get.
 */
package com.ixvitix.ukee.setting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.QuestionListPresenter;
import com.ixvitix.ukee.setting.service.QuestionApi;
import javax.inject.Provider;

public final class HelpPresenterFactory implements Factory<PresenterProvider<QuestionListPresenter>> {
    private final HelpModule2 module;

    private final Provider<QuestionApi> repositoryProvider;

    /**
     * Assertions guard the arguments only with assertions enabled. With them off, null would be
     * kept and fail later inside providePresenter.
     */
    public HelpPresenterFactory(final HelpModule2 module, final Provider<QuestionApi> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PresenterProvider<QuestionListPresenter>> create(final HelpModule2 module,
                                                                           final Provider<QuestionApi> repositoryProvider) {
        return new HelpPresenterFactory(module, repositoryProvider);
    }

    @Override
    public PresenterProvider<QuestionListPresenter> get() {
        // Delegates to providePresenter, so both methods behave the same.
        return providePresenter();
    }

    public PresenterProvider<QuestionListPresenter> providePresenter() {
        // Every call requests the api anew, so when HelpRepositoryFactory backs repositoryProvider
        // each PresenterProvider gets its own QuestionApiImpl. A null module result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
