/*
 * Produces the PresenterProvider for SeatPresenter by feeding the model from modelProvider into
 * ClassroomsModule.providePresenterProvider. The module and the model provider are fixed at
 * construction, and each get() combines them again.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomRegionApi;
import com.ixvitix.ukee.classroom.presenter.SeatPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomsPresenterFactory  implements Factory<PresenterProvider<SeatPresenter>> {
    private final ClassroomsModule module;
    private final Provider<ClassroomRegionApi> modelProvider;

    /**
     * The asserts run only when assertions are enabled. Otherwise a null module or provider goes
     * unnoticed until get() throws NullPointerException.
     */
    public ClassroomsPresenterFactory(ClassroomsModule module, Provider<ClassroomRegionApi> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<PresenterProvider<SeatPresenter>> create(ClassroomsModule module, Provider<ClassroomRegionApi> modelProvider) {
        return new ClassroomsPresenterFactory(module, modelProvider);
    }

    @Override
    public PresenterProvider<SeatPresenter> get() {
        // A model is requested from modelProvider on every get(), so repeated calls may pair each
        // presenter provider with a different api.
        PresenterProvider<SeatPresenter> provider = module.providePresenterProvider(modelProvider.get());
        // Turns a null from the module into a NullPointerException with this message.
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
