/*
 * Dagger factory for the training PresenterProvider: get() resolves a TrainingDetailApi and a
 * ClassroomTrainApi from their providers and passes both to TrainModule.providePresenter. The
 * module's classroom flag later decides which of the two each created presenter uses.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.ClassroomTrainApi;
import com.ixvitix.ukee.train.contract.TrainingDetailApi;
import com.ixvitix.ukee.train.presenter.TrainingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainPresenterFactory implements Factory<PresenterProvider<TrainingPresenter>> {
  private final TrainModule module;

  private final Provider<TrainingDetailApi> trainingDetailProvider;

  private final Provider<ClassroomTrainApi> classroomTrainProvider;

  public TrainPresenterFactory(
      TrainModule module,
      Provider<TrainingDetailApi> trainingDetailProvider,
      Provider<ClassroomTrainApi> classroomTrainProvider) {
    // These asserts only check with JVM assertions enabled; with them off, a null argument
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert trainingDetailProvider != null;
    this.trainingDetailProvider = trainingDetailProvider;
    assert classroomTrainProvider != null;
    this.classroomTrainProvider = classroomTrainProvider;
  }

  public static Factory<PresenterProvider<TrainingPresenter>> create(
      TrainModule module,
      Provider<TrainingDetailApi> trainingDetailProvider,
      Provider<ClassroomTrainApi> classroomTrainProvider) {
    return new TrainPresenterFactory(module, trainingDetailProvider, classroomTrainProvider);
  }

  @Override
  public PresenterProvider<TrainingPresenter> get() {
    // Both providers are queried on every get() regardless of the classroom flag; when they are
    // TrainModelFactory and TrainRepositoryFactory, each get() creates one object of each kind.
    return Preconditions.checkNotNull(
        module.providePresenter(trainingDetailProvider.get(), classroomTrainProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
