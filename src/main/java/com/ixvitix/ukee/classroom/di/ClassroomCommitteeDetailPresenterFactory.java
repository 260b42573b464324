/*
 * On each get, takes a ClassroomMemberApi from apiProvider and hands it to
 * ClassroomCommitteeDetailModule.providePresenter. ClassroomCommitteeDetailApiFactory can fill the
 * apiProvider role, since Dagger factories are javax.inject providers. The result is whatever
 * PresenterProvider the module returns, checked for null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomMemberApi;
import com.ixvitix.ukee.classroom.presenter.SchedulePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Factory for the SchedulePresenter provider, combining ClassroomCommitteeDetailModule with an api
 * provider.
 */
public final class ClassroomCommitteeDetailPresenterFactory implements dagger.internal.Factory<PresenterProvider<SchedulePresenter>> {
    /**
     * Holds the module whose providePresenter decides which presenter is built.
     */
    private final ClassroomCommitteeDetailModule module;

    /**
     * Queried once for every providePresenter call. With ClassroomCommitteeDetailApiFactory behind
     * it, each PresenterProvider gets its own new repository.
     */
    private final javax.inject.Provider<ClassroomMemberApi> apiProvider;

    public ClassroomCommitteeDetailPresenterFactory(
            ClassroomCommitteeDetailModule module, javax.inject.Provider<ClassroomMemberApi> apiProvider) {
        // These asserts check only when assertions are enabled. Otherwise a null argument fails
        // later, as a NullPointerException inside providePresenter.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static dagger.internal.Factory<PresenterProvider<SchedulePresenter>> create(
            ClassroomCommitteeDetailModule module, javax.inject.Provider<ClassroomMemberApi> apiProvider) {
        return new ClassroomCommitteeDetailPresenterFactory(module, apiProvider);
    }

    /**
     * The api is fetched first and then passed to the module. A null PresenterProvider makes
     * checkNotNull throw NullPointerException rather than hand null to the injector.
     */
    public PresenterProvider<SchedulePresenter> providePresenter() {
        return dagger.internal.Preconditions.checkNotNull(
                module.providePresenter(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PresenterProvider<SchedulePresenter> get() {
        return providePresenter();
    }
}
