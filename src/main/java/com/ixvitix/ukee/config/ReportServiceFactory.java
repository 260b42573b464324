/*
 * Supplies ReportService, slot 10 of ApiModule's shared client, by asking the module on every
 * get() call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.ReportService;

public final class ReportServiceFactory implements Factory<ReportService> {
  private final ApiModule module;

  public ReportServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ReportService> create(ApiModule module) {
    return new ReportServiceFactory(module);
  }

  public ReportService provideReportService() {
    // Null is rejected with a NullPointerException carrying this message, so callers never see
    // null.
    return Preconditions.checkNotNull(module.getReportService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportService get() {
    return provideReportService();
  }
}
