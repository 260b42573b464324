/*
 * Dagger Factory that calls the module's providePresenter on each get() and returns that
 * MonitorCandidateApi, rejecting null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.MonitorCandidateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillEvaluateResultModuleProvideFactory
    implements Factory<MonitorCandidateApi> {
  private final SkillEvaluateResultModule module;

  public SkillEvaluateResultModuleProvideFactory(SkillEvaluateResultModule module) {
    // Active only with Java assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<MonitorCandidateApi> create(SkillEvaluateResultModule module) {
    return new SkillEvaluateResultModuleProvideFactory(module);
  }

  @Override
  public MonitorCandidateApi get() {
    // A null return raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
