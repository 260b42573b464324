/*
 * Supplies a UserInfoPresenter with an UploadManager provider and the current user through a
 * Dagger MembersInjector. Builder.build() fills in a default UploadManagerHolder, requires a
 * CurrentUserProvider, and calls the private constructor, which runs initialize() once.
 * initialize() turns the holder into an upload-manager provider and wraps the CurrentUserProvider
 * as the user provider. It then passes both to UserInfoPresenterInjector, and inject() reuses that
 * single injector for each presenter.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.user.presenter2.UserInfoPresenter;
import com.ixvitix.ukee.user.presenter2.UserInfoPresenterInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.duoniu.uploadmanager.core.UploadManager;

public final class UserInfoComponent implements UserUpdateInjector {
  private Provider<UploadManager> uploadManagerProvider;

  private Provider<UserDO> userProvider;

  private MembersInjector<UserInfoPresenter> membersInjector;

  private UserInfoComponent(Builder builder) {
    // Takes effect only with assertions enabled; build() passes itself, so this never trips on
    // that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.uploadManagerProvider =
        UploadManagerFactory.create(builder.uploadManagerHolder);

    this.userProvider = new UserProvider(builder.currentUserProvider);

    // Both providers are assigned above, which is why this assignment must stay last.
    this.membersInjector =
        UserInfoPresenterInjector.create(uploadManagerProvider, userProvider);
  }

  @Override
  public void inject(UserInfoPresenter presenter) {
    membersInjector.injectMembers(presenter);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Asks the CurrentUserProvider on each get(); a null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          currentUserProvider.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UploadManagerHolder uploadManagerHolder;

    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public UserUpdateInjector build() {
      // The holder is optional: when uploadManagerHolder() was not called, a new
      // UploadManagerHolder is created.
      if (uploadManagerHolder == null) {
        this.uploadManagerHolder = new UploadManagerHolder();
      }
      // The user source has no fallback, so build() throws IllegalStateException naming
      // CurrentUserProvider.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UserInfoComponent(this);
    }

    public Builder uploadManagerHolder(UploadManagerHolder uploadManagerHolder) {
      this.uploadManagerHolder = Preconditions.checkNotNull(uploadManagerHolder);
      return this;
    }
  }
}
