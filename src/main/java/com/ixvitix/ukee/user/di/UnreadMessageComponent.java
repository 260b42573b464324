/*
 * Supplies an UnreadMessageActivity with the current user and a PresenterProvider<AlbumPresenter>
 * through Dagger providers and a MembersInjector. The nested Builder collects a required
 * CurrentUserProvider and an optional UnreadMessageModule, then constructs the component, whose
 * constructor runs initialize() once. initialize() derives the UnreadMessageApi provider from the
 * module and feeds it to the presenter-provider factory. Together with the user provider, that
 * factory then builds the single members injector that every inject() call reuses.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UnreadMessageApi;
import com.ixvitix.ukee.user.presenter.AlbumPresenter;
import com.ixvitix.ukee.user.view.impl.UnreadMessageActivity;
import com.ixvitix.ukee.user.view.impl.UnreadMessageActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnreadMessageComponent implements UnreadMessageComponent2 {
  /**
   * Backed by UserProvider, which queries the CurrentUserProvider on every request rather than
   * holding one user.
   */
  private Provider<UserDO> userProvider;

  private Provider<UnreadMessageApi> unreadMessageApiProvider;

  private Provider<PresenterProvider<AlbumPresenter>>
      unreadMessagePresenterProvider;

  private MembersInjector<UnreadMessageActivity> membersInjector;

  private UnreadMessageComponent(Builder builder) {
    // Only enforced when assertions are enabled; build() passes itself, so it is never null on
    // that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.unreadMessageApiProvider =
        UnreadMessageApiFactory.create(builder.unreadMessageModule);

    // The module and the api provider are both needed here, so unreadMessageApiProvider must be
    // assigned first or null would be passed.
    this.unreadMessagePresenterProvider =
        UnreadMessagePresenterFactory.create(
            builder.unreadMessageModule, unreadMessageApiProvider);

    this.membersInjector =
        UnreadMessageActivity_MembersInjector.create(
            userProvider, unreadMessagePresenterProvider);
  }

  @Override
  public void inject(UnreadMessageActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null current user becomes a NullPointerException with this message instead of being
      // injected.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UnreadMessageModule unreadMessageModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      // Null is rejected at once with NullPointerException, so a bad argument fails at the setter,
      // not inside build().
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder unreadMessageModule(UnreadMessageModule unreadMessageModule) {
      this.unreadMessageModule = Preconditions.checkNotNull(unreadMessageModule);
      return this;
    }

    public UnreadMessageComponent2 build() {
      // Without an explicit module, a fresh UnreadMessageModule is used.
      if (unreadMessageModule == null) {
        this.unreadMessageModule = new UnreadMessageModule();
      }
      // There is no fallback for the user source; build() throws IllegalStateException naming
      // CurrentUserProvider.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      // Each build() call makes a separate component with its own provider chain.
      return new UnreadMessageComponent(this);
    }
  }
}
