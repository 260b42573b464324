/*
 * Supplies a UserAuthActivity with the current user and a PresenterProvider<PhotoPresenter>
 * through Dagger providers and a MembersInjector. The Builder requires a CurrentUserProvider and
 * defaults the DetailModule; build() then constructs the component, whose constructor runs
 * initialize() once. initialize() creates the IdentityApi provider from the module and feeds it,
 * with the module, into DetailPresenterFactory. The user provider and that factory then form the
 * one members injector that inject() uses.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.IdentityApi;
import com.ixvitix.ukee.user.presenter.PhotoPresenter;
import com.ixvitix.ukee.user.view.impl.UserAuthActivity;
import com.ixvitix.ukee.user.view.impl.UserAuthActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAuthComponent implements UserAuthActivityInjector {
  private Provider<UserDO> userProvider;

  private Provider<IdentityApi> identityApiProvider;

  private Provider<PresenterProvider<PhotoPresenter>>
      photoPresenterProvider;

  private MembersInjector<UserAuthActivity> membersInjector;

  private UserAuthComponent(Builder builder) {
    assert builder != null;
    // Assertions must be enabled for this check to run; build() always passes a non-null builder.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.currentUserProvider);

    this.identityApiProvider = DetailModelFactory.create(builder.detailModule);

    // identityApiProvider is read here, so it has to be assigned on the line before.
    this.photoPresenterProvider =
        DetailPresenterFactory.create(builder.detailModule, identityApiProvider);

    // Needs both providers, so it comes last in initialize().
    this.membersInjector =
        UserAuthActivity_MembersInjector.create(userProvider, photoPresenterProvider);
  }

  @Override
  public void inject(UserAuthActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Re-reads the current user on each call; a null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private DetailModule detailModule;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      // Rejects null immediately with NullPointerException, so a missing argument fails at the
      // call site.
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder detailModule(DetailModule detailModule) {
      this.detailModule = Preconditions.checkNotNull(detailModule);
      return this;
    }

    public UserAuthActivityInjector build() {
      // A missing DetailModule is replaced by a new default instance.
      if (detailModule == null) {
        this.detailModule = new DetailModule();
      }
      // No default exists for the user source, so build() throws IllegalStateException naming
      // CurrentUserProvider.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UserAuthComponent(this);
    }
  }
}
