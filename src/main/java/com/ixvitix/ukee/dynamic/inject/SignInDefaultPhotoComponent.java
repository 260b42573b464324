/*
 * Assembles what a SignInDefaultPhotoActivity needs. A user provider is backed by the required
 * CurrentUserProvider, and a presenter provider is built from PhotoModule through its model and
 * presenter factories. The two are combined in one members injector. Because the model factory
 * calls providePhotoModel on every request, each get() on the presenter provider yields a new
 * PresenterProvider around its own SignPhotoPresenterImpl.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;
import com.ixvitix.ukee.dynamic.contract.SignImageContract;
import com.ixvitix.ukee.dynamic.view.impl.SignInDefaultPhotoActivity;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SignInDefaultPhotoComponent implements SignInDefaultPhotoInjector {
  private javax.inject.Provider<UserDO> userProvider;

  /**
   * This produces a fresh SignPhotoPresenterImpl per get(). It is only read through
   * photoPresenterProvider, which holds it.
   */
  private javax.inject.Provider<SignPhotoPresenter> photoModelProvider;

  private javax.inject.Provider<PresenterProvider<SignImageContract>> photoPresenterProvider;

  private dagger.MembersInjector<SignInDefaultPhotoActivity> injector;

  private SignInDefaultPhotoComponent(SignInDefaultPhotoBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SignInDefaultPhotoBuilder builder() {
    return new SignInDefaultPhotoBuilder();
  }

  private void initialize(final SignInDefaultPhotoBuilder builder) {
    this.userProvider = new com_ixvitix_ukee_dynamic_inject_SignInDefaultPhotoComponent_SignInDefaultPhotoUserProvider(builder.appComponent);
    this.photoModelProvider = PhotoModuleProvideModelFactory.create(builder.photoModule);
    // Both factories share the one PhotoModule from the builder. The model provider is passed in
    // here, so it must already be assigned.
    this.photoPresenterProvider = PhotoModuleProvidePresenterFactory.create(builder.photoModule, photoModelProvider);
    // The class name is written in full because the simple name in this package means the
    // SignInDefaultPhotoInjector interface this class implements, and that interface has no
    // create().
    this.injector = com.ixvitix.ukee.dynamic.view.impl.SignInDefaultPhotoInjector.create(userProvider, photoPresenterProvider);
  }

  @Override
  public void inject(SignInDefaultPhotoActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class SignInDefaultPhotoBuilder {
    private PhotoModule photoModule;

    private CurrentUserProvider appComponent;

    private SignInDefaultPhotoBuilder() {}

    public SignInDefaultPhotoBuilder setAppComponent(CurrentUserProvider appComponent) {
      // Null is rejected with a NullPointerException at set time rather than at build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignInDefaultPhotoBuilder setPhotoModule(PhotoModule photoModule) {
      this.photoModule = dagger.internal.Preconditions.checkNotNull(photoModule);
      return this;
    }

    public SignInDefaultPhotoInjector build() {
      // PhotoModule is optional and defaults to a new instance. CurrentUserProvider is required,
      // so builder().build() alone throws IllegalStateException naming CurrentUserProvider's
      // canonical class name.
      if (photoModule == null) {
        this.photoModule = new PhotoModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new SignInDefaultPhotoComponent(this);
    }
  }

  private static class com_ixvitix_ukee_dynamic_inject_SignInDefaultPhotoComponent_SignInDefaultPhotoUserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    com_ixvitix_ukee_dynamic_inject_SignInDefaultPhotoComponent_SignInDefaultPhotoUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // This throws a NullPointerException with the message if the app component has no user to
      // give, so injection stops instead of storing null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
