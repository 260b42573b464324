/*
 * Supplies a PresenterProvider for SearchPresenter by asking a ContactsSearchModule to build one
 * from a SearchContactsApi obtained through the given provider.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.SearchContactsApi;
import com.ixvitix.ukee.friend.presenter.SearchPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<PresenterProvider<SearchPresenter>> {
  private final ContactsSearchModule module;

  private final Provider<SearchContactsApi> provider;

  public SearchPresenterFactory(ContactsSearchModule module, Provider<SearchContactsApi> provider) {
    // These asserts check only when assertions are enabled. Otherwise a null module or provider is
    // stored and fails later, at get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PresenterProvider<SearchPresenter> get() {
    // Nothing is cached. Each get() pulls a SearchContactsApi from the provider and calls
    // providePresenterProvider again, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
            module.providePresenterProvider(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * ContactsSearchComponentImpl uses this entry point to wire the factory with its module and
   * model provider.
   */
  public static Factory<PresenterProvider<SearchPresenter>> create(
      ContactsSearchModule module, Provider<SearchContactsApi> provider) {
    return new SearchPresenterFactory(module, provider);
  }
}
