/*
 * Dagger factory that, on each get(), takes a ClassroomSchoolroomListApi from its Provider and
 * returns ClassroomListModule.providePresenter applied to it. With that module, the result is a
 * PresenterProvider that builds ClassroomListPresenterImpl instances.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomListApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomListPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomListPresenterFactory implements Factory<PresenterProvider<ClassroomListPresenter>> {
    private final ClassroomListModule module;

    /**
     * Read once on every get(), so each returned PresenterProvider holds whatever api the Provider
     * gave on that call.
     */
    private final Provider<ClassroomSchoolroomListApi> provider;

    public ClassroomListPresenterFactory(ClassroomListModule module, Provider<ClassroomSchoolroomListApi> provider) {
        // These asserts apply only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<ClassroomListPresenter>> create(ClassroomListModule module,
                                                                            Provider<ClassroomSchoolroomListApi> provider) {
        return new ClassroomListPresenterFactory(module, provider);
    }

    @Override
    public PresenterProvider<ClassroomListPresenter> get() {
        // A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
