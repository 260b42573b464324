/*
 * Supplies a PresenterProvider for TrainingContract by asking TrainRepositoryModule to wrap a
 * MotionTrainApi taken from the given provider, so the presenter source is produced on demand.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MotionTrainApi;
import com.ixvitix.ukee.train.presenter.TrainingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TrainModelFactory2  implements Factory<PresenterProvider<TrainingContract>> {
    private final TrainRepositoryModule module;

    private final Provider<MotionTrainApi> repositoryProvider;

    public TrainModelFactory2(TrainRepositoryModule module, Provider<MotionTrainApi> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PresenterProvider<TrainingContract>> create(TrainRepositoryModule module, Provider<MotionTrainApi> repositoryProvider) {
        return new TrainModelFactory2(module, repositoryProvider);
    }

    @Override
    public PresenterProvider<TrainingContract> get() {
        // Each get calls repositoryProvider.get() and the module anew, giving a new wrapper per
        // call. A null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideTrainModel(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
