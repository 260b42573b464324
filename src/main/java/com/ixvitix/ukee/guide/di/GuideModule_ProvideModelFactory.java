/*
 * Adapts GuideModule.provideModel into a Factory. Each get calls the module again, which builds a
 * new GuideNavigatorImpl, and fails if the module returns null.
 */
package com.ixvitix.ukee.guide.di;

import com.ixvitix.ukee.guide.navigator.GuideNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideModelFactory implements Factory<GuideNavigator> {
  private final GuideModule module;

  public GuideModule_ProvideModelFactory(GuideModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GuideNavigator get() {  
    return Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideNavigator> create(GuideModule module) {  
    return new GuideModule_ProvideModelFactory(module);
  }
}
