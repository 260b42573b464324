/*
 * Dagger factory that, on each get(), fetches a ClassroomSchoolroomDetailApi from its Provider and
 * passes it to VideoPlayModule.providePresenter. With that module, the result is a
 * PresenterProvider that creates VideoPlayPresenterImpl instances.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomDetailApi;
import com.ixvitix.ukee.classroom.presenter.VideoPlayPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayPresenterFactory implements Factory<PresenterProvider<VideoPlayPresenter>> {
    private final VideoPlayModule module;

    /**
     * Queried once per get(); whether the api is fresh each time depends on the Provider.
     */
    private final Provider<ClassroomSchoolroomDetailApi> provider;

    public VideoPlayPresenterFactory(VideoPlayModule module, Provider<ClassroomSchoolroomDetailApi> provider) {
        // Both asserts run only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<VideoPlayPresenter>> create(VideoPlayModule module,
                                                                        Provider<ClassroomSchoolroomDetailApi> provider) {
        return new VideoPlayPresenterFactory(module, provider);
    }

    @Override
    public PresenterProvider<VideoPlayPresenter> get() {
        // A null from providePresenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
