/*
 * Produces the PresenterProvider for SimplePresenter by passing the model from modelProvider into
 * ClassroomDetailModule.providePresenterProvider. A component would pass this factory a module and
 * a model provider and call get() when a presenter provider is needed.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomPlaceholderApi;
import com.ixvitix.ukee.classroom.presenter.SimplePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomDetailPresenterFactory implements Factory<PresenterProvider<SimplePresenter>> {
    private final ClassroomDetailModule module;
    private final Provider<ClassroomPlaceholderApi> modelProvider;

    /**
     * Both checks are asserts, so they run only with assertions enabled. Otherwise a null argument
     * surfaces later, as a NullPointerException inside get().
     */
    public ClassroomDetailPresenterFactory(ClassroomDetailModule module, Provider<ClassroomPlaceholderApi> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<PresenterProvider<SimplePresenter>> create(ClassroomDetailModule module, Provider<ClassroomPlaceholderApi> modelProvider) {
        return new ClassroomDetailPresenterFactory(module, modelProvider);
    }

    @Override
    public PresenterProvider<SimplePresenter> get() {
        // modelProvider.get() runs on each call, so whether successive presenter providers share
        // one api depends on that provider.
        PresenterProvider<SimplePresenter> provider = module.providePresenterProvider(modelProvider.get());
        // A null from the module becomes a NullPointerException carrying this message, not a null
        // return.
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
