/*
 * Dagger factory for the stats PresenterProvider: get() resolves one TrainingTypeApi from
 * modelProvider and passes it to StatsModule.providePresenter. That model is fixed inside the
 * returned provider, so all presenters the provider creates share it, while a later get() starts
 * over with a newly resolved model.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingTypeApi;
import com.ixvitix.ukee.train.presenter.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatsPresenterFactory implements Factory<PresenterProvider<EmptyContract>> {
  private final StatsModule module;

  private final Provider<TrainingTypeApi> modelProvider;

  public StatsPresenterFactory(
      StatsModule module, Provider<TrainingTypeApi> modelProvider) {
    // These asserts only run with JVM assertions enabled; with them off, null arguments surface as
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<PresenterProvider<EmptyContract>> create(
      StatsModule module, Provider<TrainingTypeApi> modelProvider) {
    return new StatsPresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<EmptyContract> get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
