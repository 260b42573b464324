/*
 * Wires the current user and a schoolroom presenter factory into a ChatSearchRecordActivity. The
 * builder holds a RecordModule, defaulted when missing, and a CurrentUserProvider that must be
 * supplied. initialize() turns the module into a ChatObserver provider and then a
 * presenter-factory provider. It wraps the user source in a checking provider and combines both in
 * the members injector that inject() uses. One component can inject any number of activities with
 * the same providers.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ChatObserver;
import com.ixvitix.ukee.chat.presenter.SchoolroomPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatSearchRecordActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSearchRecordActivity_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatSearchRecordComponent implements ChatSearchRecordInjector {
  /**
   * ChatSearchRecordUserProvider supplies this, so every get() asks the CurrentUserProvider again.
   */
  private Provider<UserDO> userProvider;

  /**
   * Built from the builder's RecordModule and passed on to the presenter factory, which is why it
   * is assigned before it.
   */
  private Provider<ChatObserver> presenter;

  private Provider<PresenterProvider<SchoolroomPresenterContract>> presenterFactory;

  private MembersInjector<ChatSearchRecordActivity> activityInjector;

  private ChatSearchRecordComponent(final ChatSearchRecordComponentBuilder builder) {
    // The check runs only when assertions are enabled; build() is the one caller.
    assert builder != null;
    initialize(builder);
  }

  public static ChatSearchRecordComponentBuilder builder() {
    return new ChatSearchRecordComponentBuilder();
  }

  /**
   * presenter must be set before ChatModuleProviderFactory.create, and both providers before
   * ChatSearchRecordActivity_MembersInjector.create, since each receives field values as they stand now.
   */
  private void initialize(final ChatSearchRecordComponentBuilder builder) {

    this.userProvider = new ChatSearchRecordUserProvider(builder.appComponent);

    // Both this provider and the presenter factory below receive the same searchRecordModule
    // instance.
    this.presenter = ChatModuleFactory.create(builder.searchRecordModule);

    this.presenterFactory =
        ChatModuleProviderFactory.create(builder.searchRecordModule, presenter);

    this.activityInjector =
        ChatSearchRecordActivity_MembersInjector.create(userProvider, presenterFactory);
  }

  @Override
  public void inject(final ChatSearchRecordActivity ChatSearchRecordActivity) {
    activityInjector.injectMembers(ChatSearchRecordActivity);
  }

  /** A builder for the ChatSearchRecordComponent. */
  public static final class ChatSearchRecordComponentBuilder {
    private RecordModule searchRecordModule;

    private CurrentUserProvider appComponent;

    private ChatSearchRecordComponentBuilder() {}

    /** Sets the module for search record. */
    public ChatSearchRecordComponentBuilder searchRecordModule(
        final RecordModule searchRecordModule) {
      // checkNotNull throws NullPointerException on null input, so passing null here never clears
      // the module.
      this.searchRecordModule = Preconditions.checkNotNull(searchRecordModule);
      return this;
    }

    /** Sets the required {@link CurrentUserProvider}. */
    public ChatSearchRecordComponentBuilder appComponent(
        final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatSearchRecordInjector build() {
      // The default RecordModule is kept on the builder, so several build() calls share one
      // module.
      if (searchRecordModule == null) {
        this.searchRecordModule = new RecordModule();
      }
      // There is no default for the user source, so a missing appComponent() call makes build()
      // throw IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatSearchRecordComponent(this);
    }
  }

  private static class ChatSearchRecordUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    ChatSearchRecordUserProvider(final CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // No caching: appComponent.get() runs on each call, and a null user throws
      // NullPointerException with the message below.
      return Preconditions.checkNotNull(
          appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
