/*
 * Produces the PresenterProvider for TrainingRecordPresenter that AlbumModule declares, combining
 * the module with an injected AlbumApi provider. Nothing is cached: each get pulls a model and has
 * the module wrap it in a new holder.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.AlbumApi;
import com.ixvitix.ukee.user.presenter.TrainingRecordPresenter;

public final class AlbumPresenterFactory
    implements dagger.internal.Factory<PresenterProvider<TrainingRecordPresenter>> {
  private final AlbumModule module;

  private final javax.inject.Provider<AlbumApi> albumApiProvider;

  public AlbumPresenterFactory(
      AlbumModule module, javax.inject.Provider<AlbumApi> albumApiProvider) {
    assert module != null;
    this.module = module;
    assert albumApiProvider != null;
    this.albumApiProvider = albumApiProvider;
  }

  @Override
  public PresenterProvider<TrainingRecordPresenter> get() {
    // The provider is asked for a model once per get, before providePresenter runs. A null holder
    // from the module throws NullPointerException with the message shown.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(albumApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<TrainingRecordPresenter>> create(
      AlbumModule module, javax.inject.Provider<AlbumApi> albumApiProvider) {
    return new AlbumPresenterFactory(module, albumApiProvider);
  }
}
