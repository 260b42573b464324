/*
 * Wires the current user and a group-action presenter factory into a ChatSearchActivity. The
 * builder carries a SearchModule, defaulted when absent, and a required CurrentUserProvider.
 * initialize() turns these into a ChatEventListener provider, a presenter-factory provider based
 * on it, and a user provider, then builds the members injector from them. inject() only delegates
 * to that injector.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ChatEventListener;
import com.ixvitix.ukee.chat.presenter.GroupActionPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatSearchActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSearchActivity_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatSearchComponent implements SearchActivityInjector {
  /**
   * Comes from ChatSearchUserProvider, so the user is fetched anew at each injection.
   */
  private Provider<UserDO> userProvider;

  private Provider<ChatEventListener> presenter;

  private Provider<PresenterProvider<GroupActionPresenterContract>> presenterFactory;

  private MembersInjector<ChatSearchActivity> activityInjector;

  private ChatSearchComponent(final ChatSearchComponentBuilder builder) {
    // Active only with assertions enabled; build() always passes itself here.
    assert builder != null;
    initialize(builder);
  }

  public static ChatSearchComponentBuilder builder() {
    return new ChatSearchComponentBuilder();
  }

  /**
   * Keep this order. SearchModuleProviderFactory takes presenter, and
   * ChatSearchActivity_MembersInjector takes both providers, as they are at call time.
   */
  private void initialize(final ChatSearchComponentBuilder builder) {

    this.userProvider = new ChatSearchUserProvider(builder.appComponent);

    // Uses the same searchModule that SearchModuleProviderFactory receives next, so both providers
    // draw on one module.
    this.presenter = SearchModuleFactory.create(builder.searchModule);

    this.presenterFactory =
        SearchModuleProviderFactory.create(builder.searchModule, presenter);

    this.activityInjector =
        ChatSearchActivity_MembersInjector.create(userProvider, presenterFactory);
  }

  @Override
  public void inject(final ChatSearchActivity ChatSearchActivity) {
    activityInjector.injectMembers(ChatSearchActivity);
  }

  /** A builder for the ChatSearchComponent. */
  public static final class ChatSearchComponentBuilder {
    private SearchModule searchModule;

    private CurrentUserProvider appComponent;

    private ChatSearchComponentBuilder() {}

    public SearchActivityInjector build() {
      // A default SearchModule is created only when none was set, and it then stays on the builder
      // for later builds.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // No fallback exists for the user source, so build() throws IllegalStateException until
      // appComponent() is called.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatSearchComponent(this);
    }

    /** Sets the module for search. */
    public ChatSearchComponentBuilder searchModule(final SearchModule searchModule) {
      // Null is rejected with NullPointerException, so the module default in build() applies only
      // when this setter is never called.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatSearchComponentBuilder appComponent(
        final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ChatSearchUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatSearchUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Not cached: appComponent.get() runs every time, and a null result throws
      // NullPointerException with the message below.
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
