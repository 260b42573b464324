package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;
import com.ixvitix.ukee.classroom.presenter.VideoProgressPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Factory for the VideoProgressPresenter provider, combining ClassroomApplyModule with an api
 * provider.
 */
public final class ClassroomApplyPresenterFactory implements b.a.a_2<PresenterProvider<VideoProgressPresenter>> {
    private final ClassroomApplyModule module;

    private final javax.a.a_2<ClassroomApplyApi> apiProvider;

    public ClassroomApplyPresenterFactory(
            ClassroomApplyModule module, javax.a.a_2<ClassroomApplyApi> apiProvider) {
        // These asserts run only with assertions enabled. Otherwise a null first shows up as a
        // failure in providePresenter.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static b.a.a_2<PresenterProvider<VideoProgressPresenter>> create(
            ClassroomApplyModule module, javax.a.a_2<ClassroomApplyApi> apiProvider) {
        return new ClassroomApplyPresenterFactory(module, apiProvider);
    }

    public PresenterProvider<VideoProgressPresenter> providePresenter() {
        // apiProvider is asked once per call, so each returned provider may hold a different api
        // instance.
        return b.a.b_2.a(
                module.providePresenter(apiProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return providePresenter();
    }
}
