/*
 * Wires the forgot-password screen. A Builder collects a required CurrentUserProvider and an
 * optional ForgotPasswordModule. initialize then chains a checked user provider and a
 * presenter-provider factory, which is fed by an SMS code sender factory, into the activity's
 * members injector, and inject hands the activity to that injector. The providers are built once
 * per component, but each get() asks the module again, so no sender or presenter provider is
 * cached here.
 */
package com.ixvitix.ukee.login.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ixvitix.ukee.login.presenter.PhoneLoginPresenter;
import com.ixvitix.ukee.login.view.impl.ForgotPasswordActivity;
import com.ixvitix.ukee.login.view.impl.ForgotPasswordActivity_MembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import javax.inject.Provider;

public final class ForgotPasswordComponent implements ForgotPasswordInjector {
  private Provider<UserDO> userProvider;
  private Provider<SmsCodeSender> repositoryProvider;
  private Provider<PresenterProvider<PhoneLoginPresenter>> presenterProvider;
  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private ForgotPasswordComponent(Builder builder) {
    // Asserts run only when assertions are enabled. The private constructor is reached only
    // through Builder.build(), which has already filled in the module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the caller's CurrentUserProvider so that each user lookup fails fast on null.
    this.userProvider = new UserDOProvider(builder.currentUserProvider);
    // The same module instance backs both factories. The presenter factory pulls a fresh
    // SmsCodeSender from this provider each time it is asked for a presenter provider.
    this.repositoryProvider = ForgotPasswordRepositoryFactory.create(builder.forgotPasswordModule);
    this.presenterProvider =
        ForgotPasswordPresenterFactory.create(builder.forgotPasswordModule, repositoryProvider);
    // Both providers must already exist at this point, or the injector would capture nulls.
    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    forgotPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CurrentUserProvider currentUserProvider;
    private ForgotPasswordModule forgotPasswordModule;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public ForgotPasswordInjector build() {
      // The module has a usable default, so it may be omitted. The user provider has no default,
      // so for example builder().build() throws while builder().currentUserProvider(p).build()
      // succeeds.
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new ForgotPasswordModule();
      }
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordComponent(this);
    }
  }

  private static class UserDOProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;


    UserDOProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null user throws NullPointerException with this message when it is requested, instead of
      // passing null into the activity.
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }

  }
}
