/*
 * Dagger factory for the history PresenterProvider: get() pulls one TrainingSubTypeApi from
 * modelProvider and hands it to HistoryModule.providePresenter. That model is resolved once per
 * get() and is then fixed inside the returned provider, so every presenter that provider creates
 * uses it.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSubTypeApi;
import com.ixvitix.ukee.train.presenter.TimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryPresenterFactory
    implements Factory<PresenterProvider<TimeContract>> {
  private final HistoryModule module;

  private final Provider<TrainingSubTypeApi> modelProvider;

  public HistoryPresenterFactory(
      HistoryModule module, Provider<TrainingSubTypeApi> modelProvider) {
    // These asserts only check when JVM assertions are enabled; with them off, a null argument
    // shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<PresenterProvider<TimeContract>> create(
      HistoryModule module, Provider<TrainingSubTypeApi> modelProvider) {
    return new HistoryPresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<TimeContract> get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
