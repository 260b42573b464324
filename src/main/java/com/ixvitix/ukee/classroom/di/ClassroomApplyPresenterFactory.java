/*
 * A Dagger factory that builds the PresenterProvider for ClassroomApplyPresenter. It takes one
 * ClassroomApplyApi from its provider and passes it to ClassroomApplyModule.providePresenter. A
 * ClassroomApplyApiFactory can serve as that provider, because Dagger factories are javax.inject
 * providers.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;
import com.ixvitix.ukee.classroom.presenter.VideoProgressPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomApplyPresenterFactory implements dagger.internal.Factory<PresenterProvider<VideoProgressPresenter>> {
    private final ClassroomApplyModule module;

    /**
     * Queried once for each providePresenter call. With ClassroomApplyApiFactory behind it, each
     * PresenterProvider gets its own fresh repository.
     */
    private final javax.inject.Provider<ClassroomApplyApi> apiProvider;

    public ClassroomApplyPresenterFactory(
            ClassroomApplyModule module, javax.inject.Provider<ClassroomApplyApi> apiProvider) {
        // These asserts only check when assertions are enabled. Otherwise a null module or
        // apiProvider surfaces as a NullPointerException at the first get.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static dagger.internal.Factory<PresenterProvider<VideoProgressPresenter>> create(
            ClassroomApplyModule module, javax.inject.Provider<ClassroomApplyApi> apiProvider) {
        return new ClassroomApplyPresenterFactory(module, apiProvider);
    }

    /**
     * The api is fetched before the module is called. A null PresenterProvider from the module
     * makes checkNotNull throw instead of returning it.
     */
    public PresenterProvider<VideoProgressPresenter> providePresenter() {
        return dagger.internal.Preconditions.checkNotNull(
                module.providePresenter(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PresenterProvider<VideoProgressPresenter> get() {
        return providePresenter();
    }
}
