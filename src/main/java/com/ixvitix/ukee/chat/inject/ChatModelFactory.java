/*
 * Supplies a ClassroomDataSource by asking a ChatModule for one each time get() is called, and
 * refuses a null result. Nothing is cached here, so every call returns whatever the module
 * produces at that moment.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ClassroomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModelFactory implements Factory<ClassroomDataSource> {
  private final ChatModule module;

  public ChatModelFactory(ChatModule module) {
    // Checked only when assertions are enabled; otherwise a null module shows up later, as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassroomDataSource get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassroomDataSource> create(ChatModule module) {
    return new ChatModelFactory(module);
  }
}
