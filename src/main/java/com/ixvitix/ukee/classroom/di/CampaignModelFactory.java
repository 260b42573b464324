/*
 * Wraps CampaignPresenterModule.provideModel as a Dagger factory, so that
 * DaggerMonitorCampaignComponent can hand a ClassroomQrApi source to CampaignPresenterFactory.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomQrApi;

public final class CampaignModelFactory implements dagger.internal.Factory<ClassroomQrApi> {
  private final CampaignPresenterModule module;

  public CampaignModelFactory(CampaignPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassroomQrApi get() {
    // Nothing is cached here. Each call runs provideModel again, and in CampaignPresenterModule
    // that builds a new MonitorCampaignPresenter. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ClassroomQrApi> create(CampaignPresenterModule module) {
    return new CampaignModelFactory(module);
  }
}
