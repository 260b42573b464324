/*
 * Wires and injects the dependencies of a SignInCommentActivity. A CommentModule, or a default one
 * if none is set, produces a TrainingHistoryPresenter repository provider. That provider feeds the
 * factory for SignInUploadContract presenter providers, and together with the current-user
 * provider it builds the activity's members injector. build requires an app-level user source, and
 * inject passes each activity to the injector created once in initialize.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.contract.SignInUploadContract;
import com.ixvitix.ukee.dynamic.view.impl.SignInCommentActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInCommentComponent implements SignInCommentInjector {
  private Provider<UserDO> userProvider;

  private Provider<TrainingHistoryPresenter> repositoryProvider;

  private Provider<PresenterProvider<SignInUploadContract>> presenterProvider;

  private MembersInjector<SignInCommentActivity> signInCommentActivityMembersInjector;

  private SignInCommentComponent(SignInCommentComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SignInCommentComponentBuilder builder() {
    return new SignInCommentComponentBuilder();
  }

  /**
   * Each provider is assigned before the line that uses it; changing the order would hand null
   * fields to the factories.
   */
  private void initialize(final SignInCommentComponentBuilder builder) {
    this.userProvider = new CurrentUserProvider(builder.appComponent);
    this.repositoryProvider = CommentModuleProvideModelFactory.create(builder.module);
    this.presenterProvider =
        CommentModuleProvidePresenterFactory.create(builder.module, repositoryProvider);
    // Fully qualified because SignInCommentInjector in this package names the interface this
    // component implements, while this injector factory is in the view package.
    this.signInCommentActivityMembersInjector =
        com.ixvitix.ukee.dynamic.view.impl.SignInCommentInjector.create(
            userProvider, presenterProvider);
  }

  @Override
  public void inject(SignInCommentActivity activity) {
    signInCommentActivityMembersInjector.injectMembers(activity);
  }

  public static final class SignInCommentComponentBuilder {
    private CommentModule module;

    private com.ixvitix.ukee.config.CurrentUserProvider appComponent;

    private SignInCommentComponentBuilder() {}

    /**
     * The module falls back to a new CommentModule; a missing user source throws
     * IllegalStateException naming the required type.
     */
    public SignInCommentInjector build() {
      if (module == null) {
        this.module = new CommentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.ixvitix.ukee.config.CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new SignInCommentComponent(this);
    }

    public SignInCommentComponentBuilder setAppComponent(
        com.ixvitix.ukee.config.CurrentUserProvider appComponent) {
      // Rejects null at once with NullPointerException.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public SignInCommentComponentBuilder setModule(CommentModule module) {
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
      // Called during injection, so a null user throws NullPointerException then, not at build
      // time.
      return checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
