/*
 * Produces a UserRepository through MineModule.provideView, so each get returns a new
 * UserRepositoryImpl; HomeMineComponentImpl uses it as its repository provider.
 */
package com.ixvitix.ukee.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.home.repository.UserRepository;

public final class MineModuleViewFactory implements Factory<UserRepository> {
  private final MineModule module;

  public MineModuleViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }
  
  public static Factory<UserRepository> create(MineModule module) {
    return new MineModuleViewFactory(module);
  }

  @Override
  public UserRepository get() {  
    // A null from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
