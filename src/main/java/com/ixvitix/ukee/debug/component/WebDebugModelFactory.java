/*
 * Supplies WebDebugModel instances by calling WebDebugModule.provideModel on every get, with no
 * caching. The static create method is the entry point DaggerWebDebugComponent uses.
 */
package com.ixvitix.ukee.debug.component;

import com.ixvitix.ukee.debug.model.WebDebugModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebDebugModelFactory implements Factory<WebDebugModel> {
  private final WebDebugModule module;

  public WebDebugModelFactory(WebDebugModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebDebugModel get() {
    // A null model is rejected with NullPointerException carrying this message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebDebugModel> create(WebDebugModule module) {
    return new WebDebugModelFactory(module);
  }
}
