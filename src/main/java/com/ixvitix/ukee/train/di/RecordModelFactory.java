/*
 * Supplies a PresenterProvider for TrainingProgressContract by asking RecordRepositoryModule to
 * wrap a MotionListApi obtained from the given provider, so the presenter source is built on
 * demand.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MotionListApi;
import com.ixvitix.ukee.train.presenter.TrainingProgressContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RecordModelFactory implements Factory<PresenterProvider<TrainingProgressContract>> {
  private final RecordRepositoryModule module;

  private final Provider<MotionListApi> repositoryProvider;

  public RecordModelFactory(RecordRepositoryModule module, Provider<MotionListApi> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PresenterProvider<TrainingProgressContract>> create(RecordRepositoryModule module, Provider<MotionListApi> repositoryProvider) {
    return new RecordModelFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<TrainingProgressContract> get() {
    // Each get calls repositoryProvider.get() and the module again, so every call yields a new
    // wrapper. A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRecordModel(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
