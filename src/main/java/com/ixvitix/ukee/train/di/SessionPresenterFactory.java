/*
 * Dagger factory for the session PresenterProvider: get() resolves one TrainingSaveApi from
 * modelProvider and passes it to SessionModule.providePresenter. That model is fixed inside the
 * returned provider, so a later get() builds a separate provider around a separately resolved
 * model.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSaveApi;
import com.ixvitix.ukee.train.presenter.TrainingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionPresenterFactory
    implements Factory<PresenterProvider<TrainingListContract>> {
  private final SessionModule module;

  private final Provider<TrainingSaveApi> modelProvider;

  public SessionPresenterFactory(
      SessionModule module, Provider<TrainingSaveApi> modelProvider) {
    // These asserts only run with JVM assertions enabled; with them off, null arguments surface as
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<PresenterProvider<TrainingListContract>> create(
      SessionModule module, Provider<TrainingSaveApi> modelProvider) {
    return new SessionPresenterFactory(module, modelProvider);
  }

  @Override
  public PresenterProvider<TrainingListContract> get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
