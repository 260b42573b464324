/*
 * Produces the PresenterProvider for GroupMemberPresenterContract. It fetches a
 * GroupUsersDataSource from the injected provider and passes it to SearchModule2.providePresenter.
 * Every get() repeats both steps. With SearchModelFactory as the provider, each result is tied to
 * its own new GroupUsersRepository.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.GroupUsersDataSource;
import com.ixvitix.ukee.chat.presenter.GroupMemberPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<PresenterProvider<GroupMemberPresenterContract>> {
  private final SearchModule2 module;

  /**
   * Queried on every get() call, so the data source is not fixed at construction.
   */
  private final Provider<GroupUsersDataSource> provider;

  public SearchPresenterFactory(SearchModule2 module, Provider<GroupUsersDataSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PresenterProvider<GroupMemberPresenterContract> get() {
    // The data source is obtained first, then handed to the module; a null PresenterProvider from
    // the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<GroupMemberPresenterContract>> create(SearchModule2 module, Provider<GroupUsersDataSource> provider) {
    return new SearchPresenterFactory(module, provider);
  }
}
