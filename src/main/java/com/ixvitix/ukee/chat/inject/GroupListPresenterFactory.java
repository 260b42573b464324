/*
 * Produces the PresenterProvider for GroupListPresenterContract. It takes a GroupDataSource from
 * the injected provider and passes it to GroupListModule.providePresenter. Each get() repeats both
 * steps. With GroupListModelFactory as the provider, every result is bound to its own new
 * GroupRepository.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.GroupDataSource;
import com.ixvitix.ukee.chat.presenter.GroupListPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupListPresenterFactory implements Factory<PresenterProvider<GroupListPresenterContract>> {
  private final GroupListModule module;

  /**
   * Consulted on every get() call rather than once at construction.
   */
  private final Provider<GroupDataSource> provider;

  public GroupListPresenterFactory(GroupListModule module, Provider<GroupDataSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PresenterProvider<GroupListPresenterContract> get() {
    // Gets the data source first, then asks the module; a null PresenterProvider throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<GroupListPresenterContract>> create(GroupListModule module, Provider<GroupDataSource> provider) {
    return new GroupListPresenterFactory(module, provider);
  }
}
