package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomSettingPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Factory for the ClassroomSettingPresenter provider, combining ClassroomCheckModule with an api
 * provider.
 */
public final class ClassroomCheckPresenterFactory implements b.a.a_2<PresenterProvider<ClassroomSettingPresenter>> {
    private final ClassroomCheckModule module;

    private final javax.a.a_2<ClassroomCheckApi> apiProvider;

    public ClassroomCheckPresenterFactory(
            ClassroomCheckModule module, javax.a.a_2<ClassroomCheckApi> apiProvider) {
        // These asserts run only with assertions enabled. Otherwise a null first shows up as a
        // failure in providePresenter.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static b.a.a_2<PresenterProvider<ClassroomSettingPresenter>> create(
            ClassroomCheckModule module, javax.a.a_2<ClassroomCheckApi> apiProvider) {
        return new ClassroomCheckPresenterFactory(module, apiProvider);
    }

    public PresenterProvider<ClassroomSettingPresenter> providePresenter() {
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
