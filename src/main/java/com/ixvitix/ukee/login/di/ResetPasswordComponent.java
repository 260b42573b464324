/*
 * Wires the reset-password screen. The Builder requires a CurrentUserProvider and defaults the
 * ResetPasswordModule. initialize chains a checked user provider, a PasswordResetModel factory and
 * a presenter-provider factory fed by that model factory into ResetPasswordActivity's members
 * injector, which inject then applies to the activity. Nothing is cached, so each provider get()
 * asks the module again and yields new objects.
 */
package com.ixvitix.ukee.login.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.login.model.PasswordResetModel;
import com.ixvitix.ukee.login.presenter.ResetPasswordPresenter;
import com.ixvitix.ukee.login.view.impl.ResetPasswordActivity;
import com.ixvitix.ukee.login.view.impl.ResetPasswordActivity_MembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import javax.inject.Provider;

public final class ResetPasswordComponent implements ResetPasswordInjector {
  private Provider<UserDO> userProvider;
  private Provider<PasswordResetModel> repositoryProvider;
  private Provider<PresenterProvider<ResetPasswordPresenter>> presenterProvider;
  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

  private ResetPasswordComponent(Builder builder) {
    // This assert runs only when assertions are enabled. build() is the sole caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the caller's user source so that a null user fails at lookup time.
    this.userProvider = new UserDOProvider(builder.currentUserProvider);
    // The same module instance backs both factories. The presenter factory draws a fresh
    // PasswordResetModel from this provider whenever it builds a presenter provider.
    this.repositoryProvider = ResetPasswordRepositoryFactory.create(builder.resetPasswordModule);
    this.presenterProvider =
        ResetPasswordPresenterFactory.create(builder.resetPasswordModule, repositoryProvider);
    // Both providers must exist before this line, or the injector would be built around nulls.
    this.resetPasswordActivityMembersInjector =
        ResetPasswordActivity_MembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    resetPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CurrentUserProvider currentUserProvider;
    private ResetPasswordModule resetPasswordModule;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    public ResetPasswordInjector build() {
      // For example, builder().currentUserProvider(p).build() uses new ResetPasswordModule(),
      // while builder().build() throws IllegalStateException.
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new ResetPasswordModule();
      }
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordComponent(this);
    }
  }

  private static class UserDOProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;


    UserDOProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null user throws NullPointerException with this message when it is requested.
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }

  }
}
