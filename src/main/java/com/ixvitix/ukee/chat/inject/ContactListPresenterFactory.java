/*
 * Produces the PresenterProvider for MemberListPresenterContract. It fetches a ContactDataSource
 * from the injected provider and passes it to ContactListModule.providePresenter. When the
 * provider is a ContactListModelFactory, each get() receives a new ContactRepository.
 * PresenterProviders from separate calls then do not share a data source.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ContactDataSource;
import com.ixvitix.ukee.chat.presenter.MemberListPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactListPresenterFactory implements Factory<PresenterProvider<MemberListPresenterContract>> {
  private final ContactListModule module;

  /**
   * Read on every get() call, so a new data source may be obtained each time.
   */
  private final Provider<ContactDataSource> provider;

  public ContactListPresenterFactory(ContactListModule module, Provider<ContactDataSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PresenterProvider<MemberListPresenterContract> get() {
    // The data source is fetched before the module is called; a null PresenterProvider from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<MemberListPresenterContract>> create(ContactListModule module, Provider<ContactDataSource> provider) {
    return new ContactListPresenterFactory(module, provider);
  }
}
