package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingTypeApi;
import com.ixvitix.ukee.train.presenter.TrainingTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the type PresenterProvider on top of a TrainingTypeApi provider.
 */
public final class StatsPresenterFactory implements Factory<PresenterProvider<TrainingTypePresenter>> {
  private final StatsModule module;

  private final Provider<TrainingTypeApi> modelProvider;

  public StatsPresenterFactory(
      StatsModule module, Provider<TrainingTypeApi> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<PresenterProvider<TrainingTypePresenter>> create(
      StatsModule module, Provider<TrainingTypeApi> modelProvider) {
    return new StatsPresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<TrainingTypePresenter> get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
