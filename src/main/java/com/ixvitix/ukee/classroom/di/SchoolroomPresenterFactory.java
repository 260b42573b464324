/*
 * Dagger factory that, on each get(), takes a ClassroomSchoolroomApi from its Provider and hands
 * it to SchoolroomModule.providePresenter. With that module, the result is a PresenterProvider
 * that builds SchoolroomPresenterImpl instances.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomApi;
import com.ixvitix.ukee.classroom.presenter.SchoolroomPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolroomPresenterFactory implements Factory<PresenterProvider<SchoolroomPresenter>> {
    private final SchoolroomModule module;

    /**
     * Read once per get(), so separate get() calls may wrap different api instances, depending on
     * the Provider.
     */
    private final Provider<ClassroomSchoolroomApi> provider;

    public SchoolroomPresenterFactory(SchoolroomModule module, Provider<ClassroomSchoolroomApi> provider) {
        // These asserts run only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<SchoolroomPresenter>> create(SchoolroomModule module,
                                                                         Provider<ClassroomSchoolroomApi> provider) {
        return new SchoolroomPresenterFactory(module, provider);
    }

    @Override
    public PresenterProvider<SchoolroomPresenter> get() {
        // A null from providePresenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
