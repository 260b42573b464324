/*
 * Produces the PresenterProvider for TimetablePresenter by calling
 * TimetableModule.providePresenter with the ClassroomMembersApi from modelProvider. The module and
 * the model provider are stored at construction and used together on each get().
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomMembersApi;
import com.ixvitix.ukee.classroom.presenter.TimetablePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public  final class PaySuccessPresenterFactory implements Factory<PresenterProvider<TimetablePresenter>> {
    private final TimetableModule module;
    private final Provider<ClassroomMembersApi> modelProvider;

    /**
     * Both null checks are asserts and run only when assertions are enabled. Otherwise a missing
     * argument fails later, with NullPointerException, in get().
     */
    public PaySuccessPresenterFactory(TimetableModule module, Provider<ClassroomMembersApi> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<PresenterProvider<TimetablePresenter>> create(TimetableModule module, Provider<ClassroomMembersApi> modelProvider) {
        return new PaySuccessPresenterFactory(module, modelProvider);
    }

    @Override
    public PresenterProvider<TimetablePresenter> get() {
        // A model is pulled from modelProvider on each call and handed to the module, so each
        // get() may pair a new presenter provider with a new api.
        PresenterProvider<TimetablePresenter> provider = module.providePresenter(modelProvider.get());
        // checkNotNull turns a null from providePresenter into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
