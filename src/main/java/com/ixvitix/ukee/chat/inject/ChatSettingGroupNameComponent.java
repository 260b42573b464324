/*
 * Wires the dependencies for ChatSettingGroupNameActivity. Its Builder requires a
 * CurrentUserProvider and uses a new SettingGroupNameModule when none is given. The constructor
 * links a null-checking user provider, a ChatNotifier provider from the module, and a presenter
 * provider fed by that notifier provider. inject() hands the activity to a members injector built
 * from the user and presenter providers; this wiring is fixed once the component exists.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ChatNotifier;
import com.ixvitix.ukee.chat.presenter.UserPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatSettingGroupNameActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSettingGroupNameActivity_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatSettingGroupNameComponent implements SettingGroupNameActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<ChatNotifier> chatModelProvider;

  private Provider<PresenterProvider<UserPresenterContract>> presenterProvider;

  private MembersInjector<ChatSettingGroupNameActivity> presenter;

  private ChatSettingGroupNameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The notifier provider is created before the presenter provider because the latter is built
   * from it. The members injector comes last, since it needs both the user provider and the
   * presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each user lookup goes through this wrapper, which rejects a null user.
    this.userProvider = new UserProvider(builder.userProvider);

    this.chatModelProvider =
        SettingGroupNameModuleFactory.create(builder.module);

    this.presenterProvider =
        SettingGroupNameModuleProviderFactory.create(
            builder.module, chatModelProvider);

    this.presenter =
        ChatSettingGroupNameActivity_MembersInjector.create(
            userProvider, presenterProvider);
  }

  @Override
  public void inject(ChatSettingGroupNameActivity activity) {
    // All injection work is done by the members injector created in initialize.
    presenter.injectMembers(activity);
  }

  public static final class Builder {
    private CurrentUserProvider userProvider;
    private SettingGroupNameModule module;

    private Builder() {}

    /**
     * A missing module gets a default instance here, before the user provider check. A failed
     * build therefore still leaves the default module on this builder.
     */
    public SettingGroupNameActivityInjector build() {
      if (module == null) {
        this.module = new SettingGroupNameModule();
      }
      // No default exists for the user provider; build throws IllegalStateException if it was
      // never set.
      if (userProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatSettingGroupNameComponent(this);
    }

    public Builder userProvider(CurrentUserProvider currentUserProvider) {
      // Null is rejected immediately with NullPointerException.
      this.userProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder module(SettingGroupNameModule settingGroupNameModule) {
      this.module = Preconditions.checkNotNull(settingGroupNameModule);
      return this;
    }
  }

  /**
   * Adapts CurrentUserProvider to Provider<UserDO> and refuses null users.
   */
  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Queries the current-user provider on every call; a null result throws NullPointerException
      // with this message.
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
