/*
 * Injects a SignInUploadPresenter with the current user and an UploadManager. The builder takes an
 * UploadManagerHolder, or a default one if none is set, plus a required app-level user source.
 * initialize turns these into two providers and a members injector, and inject passes each
 * presenter to that injector.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.dynamic.contract.presenter.SignInUploadInjector;
import com.ixvitix.ukee.dynamic.contract.presenter.SignInUploadPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadComponent implements CommentInjector {
  private Provider<UserDO> userProvider;

  private Provider<UploadManager> uploadManagerProvider;

  private MembersInjector<SignInUploadPresenter> signInUploadPresenterMembersInjector;

  private UploadComponent(UploadComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UploadComponentBuilder builder() {
    return new UploadComponentBuilder();
  }

  private void initialize(final UploadComponentBuilder builder) {
    // Both providers are assigned before the injector that takes them is created; swapping the
    // order would pass null providers.
    this.userProvider = new CurrentUserProvider(builder.appComponent);
    this.uploadManagerProvider = UploadManagerFactory.create(builder.module);
    this.signInUploadPresenterMembersInjector =
        SignInUploadInjector.create(userProvider, uploadManagerProvider);
  }

  @Override
  public void inject(SignInUploadPresenter presenter) {
    signInUploadPresenterMembersInjector.injectMembers(presenter);
  }

  public static final class UploadComponentBuilder {
    private UploadManagerHolder module;

    /**
     * Fully qualified because the nested CurrentUserProvider below has the same simple name.
     */
    private com.ixvitix.ukee.config.CurrentUserProvider appComponent;

    private UploadComponentBuilder() {}

    /**
     * The holder falls back to a new instance; a missing user source throws IllegalStateException,
     * so build never returns a component without one.
     */
    public CommentInjector build() {
      if (module == null) {
        this.module = new UploadManagerHolder();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.ixvitix.ukee.config.CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UploadComponent(this);
    }

    public UploadComponentBuilder setAppComponent(
        com.ixvitix.ukee.config.CurrentUserProvider appComponent) {
      // Null is rejected here with NullPointerException.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public UploadComponentBuilder setModule(UploadManagerHolder module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  // Exposes the app component's current user as a Provider.
  private static class CurrentUserProvider implements Provider<UserDO> {
    private final com.ixvitix.ukee.config.CurrentUserProvider appComponent;

    CurrentUserProvider(com.ixvitix.ukee.config.CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Runs at injection time; a null user from the app-level source throws NullPointerException
      // then.
      return checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
