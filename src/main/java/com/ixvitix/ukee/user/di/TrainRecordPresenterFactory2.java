package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.TrainRecordApi;
import com.ixvitix.ukee.user.presenter.UserPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Pairs TrainRecordModule2 with a TrainRecordApi provider. The API is requested from the provider
 * and a new holder is built on each get.
 */
public final class TrainRecordPresenterFactory2 implements Factory<PresenterProvider<UserPresenter>> {
  private final TrainRecordModule2 module;
  private final Provider<TrainRecordApi> trainRecordApiProvider;

  public TrainRecordPresenterFactory2(TrainRecordModule2 module, Provider<TrainRecordApi> trainRecordApiProvider) {
    assert module != null;
    this.module = module;
    assert trainRecordApiProvider != null;
    this.trainRecordApiProvider = trainRecordApiProvider;
  }

  public static Factory<PresenterProvider<UserPresenter>> create(
      TrainRecordModule2 module, Provider<TrainRecordApi> trainRecordApiProvider) {
    return new TrainRecordPresenterFactory2(module, trainRecordApiProvider);
  }

  @Override
  public PresenterProvider<UserPresenter> get() {
    return Preconditions.checkNotNull(
        module.providePresenter(trainRecordApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
