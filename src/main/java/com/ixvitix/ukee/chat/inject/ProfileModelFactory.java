/*
 * Supplies a ChatHandler by calling ProfileModule.provideModel on each get(). That call creates a
 * new ChatSession every time, and a null result is refused.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModelFactory implements Factory<ChatHandler> {
  private final ProfileModule module;

  public ProfileModelFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatHandler get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatHandler> create(ProfileModule module) {
    return new ProfileModelFactory(module);
  }
}
