/*
 * A Dagger factory for the ClassroomCheckPresenter provider. On each get it takes a
 * ClassroomCheckApi from apiProvider and hands it to ClassroomCheckModule.providePresenter.
 * ClassroomCheckApiFactory fits as that provider.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomSettingPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomCheckPresenterFactory implements dagger.internal.Factory<PresenterProvider<ClassroomSettingPresenter>> {
    private final ClassroomCheckModule module;

    /**
     * Asked once for every providePresenter call. When it is a ClassroomCheckApiFactory, each call
     * receives a new repository.
     */
    private final javax.inject.Provider<ClassroomCheckApi> apiProvider;

    public ClassroomCheckPresenterFactory(
            ClassroomCheckModule module, javax.inject.Provider<ClassroomCheckApi> apiProvider) {
        // Asserts run only when enabled. Without them a null argument is caught only later, as a
        // NullPointerException during get.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static dagger.internal.Factory<PresenterProvider<ClassroomSettingPresenter>> create(
            ClassroomCheckModule module, javax.inject.Provider<ClassroomCheckApi> apiProvider) {
        return new ClassroomCheckPresenterFactory(module, apiProvider);
    }

    /**
     * The api is obtained before the module runs. A null PresenterProvider from the module ends in
     * a NullPointerException from checkNotNull.
     */
    public PresenterProvider<ClassroomSettingPresenter> providePresenter() {
        return dagger.internal.Preconditions.checkNotNull(
                module.providePresenter(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PresenterProvider<ClassroomSettingPresenter> get() {
        return providePresenter();
    }
}
