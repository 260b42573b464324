/*
 * Wires the current user and a group presenter factory into a ChatSelectContactActivity. The
 * builder collects a SelectContactModule, which defaults to a new one, and a required
 * CurrentUserProvider. initialize() chains them into a ContactGroupDataSource provider, a
 * presenter-factory provider built on it, and a user provider, and then the members injector.
 * inject() passes each activity to that injector, so all activities share the same providers.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ContactGroupDataSource;
import com.ixvitix.ukee.chat.presenter.GroupPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatSelectContactActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSelectContactActivity_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatSelectContactComponent implements SelectContactActivityInjector {
  /**
   * Filled by ChatSelectContactUserProvider, so no UserDO is held and each injection reads the
   * current one.
   */
  private Provider<UserDO> userProvider;

  /**
   * Made from the builder's module and then handed to SelectContactModuleProviderFactory, which
   * depends on it.
   */
  private Provider<ContactGroupDataSource> presenter;

  private Provider<PresenterProvider<GroupPresenterContract>> presenterFactory;

  private MembersInjector<ChatSelectContactActivity> activityInjector;

  private ChatSelectContactComponent(final ChatSelectContactComponentBuilder builder) {
    // Only evaluated with assertions enabled; build() always passes the builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static ChatSelectContactComponentBuilder builder() {
    return new ChatSelectContactComponentBuilder();
  }

  /**
   * presenter feeds SelectContactModuleProviderFactory, and both providers feed
   * ChatSelectContactActivity_MembersInjector. Each create call receives field values at that moment, so
   * reordering would pass null.
   */
  private void initialize(final ChatSelectContactComponentBuilder builder) {

    this.userProvider = new ChatSelectContactUserProvider(builder.appComponent);

    // Uses the same selectContactModule instance that the presenter factory receives below.
    this.presenter = SelectContactModuleFactory.create(builder.selectContactModule);

    this.presenterFactory = SelectContactModuleProviderFactory.create(
        builder.selectContactModule, presenter);

    this.activityInjector =
        ChatSelectContactActivity_MembersInjector.create(userProvider, presenterFactory);
  }

  @Override
  public void inject(final ChatSelectContactActivity activity) {
    // Delegates only; the component adds no state per activity, so repeated calls reuse the same
    // providers.
    activityInjector.injectMembers(activity);
  }

  /** A builder for the ChatSelectContactComponent. */
  public static final class ChatSelectContactComponentBuilder {
    private SelectContactModule selectContactModule;

    private CurrentUserProvider appComponent;

    private ChatSelectContactComponentBuilder() {}

    public SelectContactActivityInjector build() {
      // Once created, the default module stays on the builder, so later build() calls reuse that
      // instance.
      if (selectContactModule == null) {
        this.selectContactModule = new SelectContactModule();
      }
      // The user source cannot default, so build() throws IllegalStateException naming
      // CurrentUserProvider when it is missing.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatSelectContactComponent(this);
    }

    /** Sets the module for select contact. */
    public ChatSelectContactComponentBuilder selectContactModule(
        final SelectContactModule selectContactModule) {
      // A null argument throws NullPointerException, so the field becomes null only if this setter
      // is never called.
      this.selectContactModule = Preconditions.checkNotNull(selectContactModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatSelectContactComponentBuilder appComponent(
        final CurrentUserProvider appComponent) {
      // Required: build() fails without it, unlike the module, which has a default.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ChatSelectContactUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatSelectContactUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * appComponent.get() is called on every get() with no caching. A null user throws
     * NullPointerException with the message below.
     */
    @Override
    public UserDO get() {
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
