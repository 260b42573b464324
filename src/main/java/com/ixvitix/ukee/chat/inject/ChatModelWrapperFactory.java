/*
 * Builds a PresenterProvider for ClassroomPresenterContract. It pulls a ClassroomDataSource from
 * the injected provider and hands it to ChatModule.providePresenterFactory. Each get() fetches the
 * data source again and calls the module again. Two results share a data source only if the
 * provider itself returns a shared one.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ClassroomDataSource;
import com.ixvitix.ukee.chat.presenter.ClassroomPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatModelWrapperFactory implements Factory<PresenterProvider<ClassroomPresenterContract>> {
  private final ChatModule module;

  /**
   * Source of the data source passed to the module; it is read on every get() call, not once at
   * construction.
   */
  private final Provider<ClassroomDataSource> provider;

  public ChatModelWrapperFactory(ChatModule module, Provider<ClassroomDataSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PresenterProvider<ClassroomPresenterContract> get() {
    // The provider is queried first and its result goes straight to the module; a null
    // PresenterProvider from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenterFactory(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<ClassroomPresenterContract>> create(ChatModule module, Provider<ClassroomDataSource> provider) {
    return new ChatModelWrapperFactory(module, provider);
  }
}
