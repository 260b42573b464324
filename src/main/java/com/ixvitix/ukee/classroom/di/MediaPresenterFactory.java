/*
 * Dagger factory that, on each get(), pulls a ClassroomShareApi from its Provider and passes it to
 * MediaModule.providePresenter, returning a PresenterProvider for MediaPresenter.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomShareApi;
import com.ixvitix.ukee.classroom.presenter.MediaPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPresenterFactory implements Factory<PresenterProvider<MediaPresenter>> {
    private final MediaModule module;

    /**
     * Asked for an api once per get(); each returned PresenterProvider keeps the api from its own
     * call.
     */
    private final Provider<ClassroomShareApi> provider;

    public MediaPresenterFactory(MediaModule module, Provider<ClassroomShareApi> provider) {
        // These asserts hold only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<MediaPresenter>> create(MediaModule module,
                                                                    Provider<ClassroomShareApi> provider) {
        return new MediaPresenterFactory(module, provider);
    }

    @Override
    public PresenterProvider<MediaPresenter> get() {
        // A null from providePresenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
