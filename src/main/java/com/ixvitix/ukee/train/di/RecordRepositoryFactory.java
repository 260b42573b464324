/*
 * Exposes RecordRepositoryModule.provideRecordRepository as a Factory so other providers can
 * obtain a MotionListApi on demand.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.MotionListApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RecordRepositoryFactory implements Factory<MotionListApi> {
  private final RecordRepositoryModule module;

  public RecordRepositoryFactory(RecordRepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<MotionListApi> create(RecordRepositoryModule module) {
    return new RecordRepositoryFactory(module);
  }

  @Override
  public MotionListApi get() {
    // Nothing is cached: every get reaches the module, which constructs a new MotionListApiImpl
    // each time.
    return Preconditions.checkNotNull(
        module.provideRecordRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
