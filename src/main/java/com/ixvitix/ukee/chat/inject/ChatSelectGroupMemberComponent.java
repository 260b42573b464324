/*
 * Wires the dependencies for ChatSelectGroupMemberActivity. A Builder collects a required
 * CurrentUserProvider and an optional SelectGroupMemberModule. The constructor then links the
 * providers once: a null-checking user provider, a ChatCallbacks provider made from the module,
 * and a presenter provider fed by that ChatCallbacks provider. inject() passes an activity to a
 * members injector built from the user and presenter providers, so every injection reuses the same
 * wiring.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.contract.ChatCallbacks;
import com.ixvitix.ukee.chat.presenter.GroupUserPresenterContract;
import com.ixvitix.ukee.chat.view.impl.ChatSelectGroupMemberActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSelectGroupMemberActivity_MembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatSelectGroupMemberComponent implements SelectGroupMemberActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<ChatCallbacks> chatModelProvider;

  private Provider<PresenterProvider<GroupUserPresenterContract>> presenterProvider;

  private MembersInjector<ChatSelectGroupMemberActivity> presenter;

  private ChatSelectGroupMemberComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: chatModelProvider must be assigned before presenterProvider is created from it.
   * Both the user provider and the presenter provider must exist before the members injector is
   * built from them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the builder's CurrentUserProvider so that every user lookup is checked for null.
    this.userProvider = new UserProvider(builder.userProvider);

    this.chatModelProvider =
        SelectGroupMemberModuleFactory.create(builder.module);

    this.presenterProvider =
        SelectGroupMemberModuleProviderFactory.create(
            builder.module, chatModelProvider);

    this.presenter =
        ChatSelectGroupMemberActivity_MembersInjector.create(
            userProvider, presenterProvider);
  }

  @Override
  public void inject(ChatSelectGroupMemberActivity activity) {
    // Delegates entirely to the members injector assembled in initialize; this component sets no
    // fields itself.
    presenter.injectMembers(activity);
  }

  public static final class Builder {
    private CurrentUserProvider userProvider;
    private SelectGroupMemberModule module;

    private Builder() {}

    /**
     * The module is defaulted before the user provider is checked. A build that then throws still
     * leaves a default module stored on this builder.
     */
    public SelectGroupMemberActivityInjector build() {
      if (module == null) {
        this.module = new SelectGroupMemberModule();
      }
      // The user provider has no default, so omitting it makes build fail with
      // IllegalStateException naming CurrentUserProvider.
      if (userProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ChatSelectGroupMemberComponent(this);
    }

    public Builder userProvider(CurrentUserProvider currentUserProvider) {
      // Passing null throws NullPointerException right away rather than at build time.
      this.userProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder module(SelectGroupMemberModule selectGroupMemberModule) {
      // Replaces any module set earlier; null is rejected just as it is for the user provider.
      this.module = Preconditions.checkNotNull(selectGroupMemberModule);
      return this;
    }
  }

  /**
   * Adapts CurrentUserProvider to Provider<UserDO>, rejecting a null user on each call.
   */
  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Asks the current-user provider anew on every call, so a user that has changed is picked
      // up; a null user throws NullPointerException with this message.
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
