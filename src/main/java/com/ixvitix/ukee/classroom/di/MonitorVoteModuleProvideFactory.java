/*
 * Dagger Factory that calls the module's providePresenter on every get() and returns that
 * MonitorCandidateQueryApi after a null check.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.MonitorCandidateQueryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitorVoteModuleProvideFactory implements Factory<MonitorCandidateQueryApi> {
  private final MonitorVoteModule module;

  public MonitorVoteModuleProvideFactory(MonitorVoteModule module) {
    // Checked only when Java assertions are enabled; a null module otherwise fails on get().
    assert module != null;
    this.module = module;
  }

  public static Factory<MonitorCandidateQueryApi> create(MonitorVoteModule module) {
    return new MonitorVoteModuleProvideFactory(module);
  }

  @Override
  public MonitorCandidateQueryApi get() {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
