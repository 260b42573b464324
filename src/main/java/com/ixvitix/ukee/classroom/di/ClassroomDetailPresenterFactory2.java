/*
 * A Dagger factory for the ClassroomInfoPresenter provider. On each get it takes a ClassroomApi
 * from apiProvider and passes it to ClassroomModule.createViewProvider. A null result is rejected
 * rather than returned.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomInfoPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomDetailPresenterFactory2 implements dagger.internal.Factory<PresenterProvider<ClassroomInfoPresenter>> {
    private final ClassroomModule module;

    /**
     * Read once for each providePresenter call, so how often a new ClassroomApi appears depends on
     * the provider supplied here.
     */
    private final javax.inject.Provider<ClassroomApi> apiProvider;

    public ClassroomDetailPresenterFactory2(
            ClassroomModule module, javax.inject.Provider<ClassroomApi> apiProvider) {
        // Asserts take effect only when assertions are enabled. Otherwise a null module or
        // apiProvider shows up as a NullPointerException at the first get.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static dagger.internal.Factory<PresenterProvider<ClassroomInfoPresenter>> create(
            ClassroomModule module, javax.inject.Provider<ClassroomApi> apiProvider) {
        return new ClassroomDetailPresenterFactory2(module, apiProvider);
    }

    /**
     * Delegates to the module's createViewProvider, not a method named providePresenter. If it
     * returns null, checkNotNull throws NullPointerException with the message below.
     */
    public PresenterProvider<ClassroomInfoPresenter> providePresenter() {
        return dagger.internal.Preconditions.checkNotNull(
                module.createViewProvider(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PresenterProvider<ClassroomInfoPresenter> get() {
        return providePresenter();
    }
}
