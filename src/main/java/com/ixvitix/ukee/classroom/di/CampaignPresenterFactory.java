/*
 * Wraps CampaignPresenterModule.createPresenter as a Dagger factory. The model it needs comes from
 * a separate provider, so the model source is chosen by whoever builds this factory.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomQrApi;
import com.ixvitix.ukee.classroom.presenter.CommentPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class CampaignPresenterFactory implements dagger.internal.Factory<PresenterProvider<CommentPresenter>> {
  private final CampaignPresenterModule module;

  private final javax.inject.Provider<ClassroomQrApi> modelProvider;

  public CampaignPresenterFactory(
      CampaignPresenterModule module, javax.inject.Provider<ClassroomQrApi> modelProvider) {
    assert module != null;
    this.module = module;
    // Both asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails with NullPointerException on the first get.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresenterProvider<CommentPresenter> get() {
    // A model is fetched from modelProvider on every call, before the module wraps it. With
    // CampaignModelFactory as the source, each get therefore uses a fresh model.
    return dagger.internal.Preconditions.checkNotNull(
        module.createPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<CommentPresenter>> create(
      CampaignPresenterModule module, javax.inject.Provider<ClassroomQrApi> modelProvider) {
    return new CampaignPresenterFactory(module, modelProvider);
  }
}
