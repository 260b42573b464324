/*
 * Produces the PresenterProvider for MotionListPresenter by passing the model from modelProvider
 * into CourseModule.providePresenterProvider. Construction only stores the module and the
 * provider, and each get() call performs the lookup.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomTrainingApi;
import com.ixvitix.ukee.classroom.presenter.MotionListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoursePresenterFactory  implements Factory<PresenterProvider<MotionListPresenter>> {
    private final CourseModule module;
    private final Provider<ClassroomTrainingApi> modelProvider;

    /**
     * These asserts only take effect with assertions enabled; with them off, a null argument shows
     * up later as a NullPointerException from get().
     */
    public CoursePresenterFactory(CourseModule module, Provider<ClassroomTrainingApi> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<PresenterProvider<MotionListPresenter>> create(CourseModule module, Provider<ClassroomTrainingApi> modelProvider) {
        return new CoursePresenterFactory(module, modelProvider);
    }

    @Override
    public PresenterProvider<MotionListPresenter> get() {
        // modelProvider.get() is called on every invocation, so the api is shared across calls
        // only if modelProvider itself returns a shared instance.
        PresenterProvider<MotionListPresenter> provider = module.providePresenterProvider(modelProvider.get());
        // A null result from the module is turned into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
