/*
 * Supplies the UploadManager held by an UploadManagerHolder, asking the holder on every get()
 * call. create is a static alias for the constructor.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.duoniu.uploadmanager.core.UploadManager;

public final class UploadManagerFactory implements Factory<UploadManager> {
  private final UploadManagerHolder module;

  public UploadManagerFactory(UploadManagerHolder module) {
    // The assert fires only with assertions enabled; otherwise a null holder fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<UploadManager> create(UploadManagerHolder module) {
    return new UploadManagerFactory(module);
  }

  public UploadManager provideUploadManager() {
    // A null from the holder throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getUploadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadManager get() {
    return provideUploadManager();
  }
}
