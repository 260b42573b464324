/*
 * Supplies an IdentityPresenter with an UploadManager provider and the current user through a
 * Dagger MembersInjector. Builder.build() fills in a default UploadManagerHolder, requires a
 * CurrentUserProvider, and calls the private constructor, which runs initialize() once.
 * initialize() builds the upload-manager provider from the holder and the user provider from the
 * CurrentUserProvider. It then hands both to IdentityPresenterInjector, and inject() reuses that
 * one injector for every presenter passed in.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.user.presenter2.IdentityPresenter;
import com.ixvitix.ukee.user.presenter2.IdentityPresenterInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.duoniu.uploadmanager.core.UploadManager;

public final class IdentityComponent implements UserAuthSuccessInjector {
  private Provider<UploadManager> uploadManagerProvider;

  private Provider<UserDO> userProvider;

  private MembersInjector<IdentityPresenter> membersInjector;

  private IdentityComponent(Builder builder) {
    // This check runs only with assertions enabled; build() is the only caller shown, and it
    // always passes itself.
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

    // Both providers must already be assigned when this runs, so this assignment stays last.
    this.membersInjector =
        IdentityPresenterInjector.create(uploadManagerProvider, userProvider);
  }

  @Override
  public void inject(IdentityPresenter presenter) {
    membersInjector.injectMembers(presenter);
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // Asks CurrentUserProvider again on every get() and throws NullPointerException with this
      // message if it yields null.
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

    public UserAuthSuccessInjector build() {
      // The holder is optional: a new UploadManagerHolder is made when uploadManagerHolder() was
      // never called.
      if (uploadManagerHolder == null) {
        this.uploadManagerHolder = new UploadManagerHolder();
      }
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new IdentityComponent(this);
    }

    public Builder uploadManagerHolder(UploadManagerHolder uploadManagerHolder) {
      this.uploadManagerHolder = Preconditions.checkNotNull(uploadManagerHolder);
      return this;
    }
  }
}
