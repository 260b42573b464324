/*
 * Injects a MomentDetailPresenter with the current user only. The builder takes a required
 * CurrentUserProvider, and initialize wraps it in a user provider. A PresenterMembersInjector
 * built from that provider then does the work in inject(). No module is involved, so build() has
 * nothing to default.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.contract.presenter.MomentDetailPresenter;
import com.ixvitix.ukee.dynamic.contract.presenter.PresenterMembersInjector;

public final class SignInPresenterComponent implements SignInPresenterInjector {
  private javax.inject.Provider<UserDO> userProvider;

  private dagger.MembersInjector<MomentDetailPresenter> presenterProvider;

  private SignInPresenterComponent(SignInPresenterBuilder builder) {
    assert builder != null;
    // build() is the only caller and passes the builder itself, so the assertion holds in every
    // shown path.
    initialize(builder);
  }

  public static SignInPresenterBuilder builder() {
    return new SignInPresenterBuilder();
  }

  private void initialize(final SignInPresenterBuilder builder) {
    this.userProvider = new com_ixvitix_ukee_dynamic_inject_SignInPresenterComponent_SignInPresenterUserProvider(builder.appComponent);
    // This captures the userProvider field's value at this point, so the line must stay after its
    // assignment.
    this.presenterProvider = PresenterMembersInjector.create(userProvider);
  }

  @Override
  public void inject(MomentDetailPresenter presenter) {
    presenterProvider.injectMembers(presenter);
  }

  public static final class SignInPresenterBuilder {
    private CurrentUserProvider appComponent;

    private SignInPresenterBuilder() {}

    public SignInPresenterBuilder setAppComponent(CurrentUserProvider appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignInPresenterInjector build() {
      // This is the only input. Calling build() without setAppComponent throws
      // IllegalStateException whose message names CurrentUserProvider's canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new SignInPresenterComponent(this);
    }
  }

  private static class com_ixvitix_ukee_dynamic_inject_SignInPresenterComponent_SignInPresenterUserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    com_ixvitix_ukee_dynamic_inject_SignInPresenterComponent_SignInPresenterUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // The user is fetched from the app component on each get(). A null result throws a
      // NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
