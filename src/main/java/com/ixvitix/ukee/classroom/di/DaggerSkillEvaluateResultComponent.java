/*
 * Fills a SkillEvaluateResultActivity's dependencies behind the SkillEvaluateResultInjector
 * interface. The Builder accepts a CurrentUserProvider and a StudentAuthVerifyModule. initialize
 * derives a user provider, a UserApi model provider and a provider of PlainPresenter providers
 * from them, then builds the activity's members injector from the user and presenter providers.
 * The module is the only input that the builder can supply by default.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.UserApi;
import com.ixvitix.ukee.classroom.presenter.PlainPresenter;
import com.ixvitix.ukee.classroom.view.impl.SkillEvaluateResultActivity;
import com.ixvitix.ukee.classroom.view.impl.SkillEvaluateResultActivityInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class DaggerSkillEvaluateResultComponent implements SkillEvaluateResultInjector {
  private javax.inject.Provider<UserDO> userProvider;

  private javax.inject.Provider<UserApi> modelProvider;

  private javax.inject.Provider<PresenterProvider<PlainPresenter>> presenterProvider;

  private dagger.MembersInjector<SkillEvaluateResultActivity> injector;

  private DaggerSkillEvaluateResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userProvider = new UserProvider(builder.userModule);

    // The presenter factory below is built from this model provider, so this assignment has to
    // come first.
    this.modelProvider =
        StudentAuthVerifyModuleProvideFactory.create(builder.studentAuthVerifyModule);

    this.presenterProvider =
        StudentAuthVerifyModuleProvideProviderFactory.create(
            builder.studentAuthVerifyModule, modelProvider);

    // Created after presenterProvider exists, since both that provider and userProvider are
    // captured here.
    this.injector = SkillEvaluateResultActivityInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(SkillEvaluateResultActivity into) {
    injector.injectMembers(into);
  }

  public static final class Builder {
    private StudentAuthVerifyModule studentAuthVerifyModule;

    private CurrentUserProvider userModule;

    private Builder() {}

    public Builder setUserModule(CurrentUserProvider userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setStudentAuthVerifyModule(StudentAuthVerifyModule studentAuthVerifyModule) {
      // Null is refused with NullPointerException. Omitting the call instead leads build to use a
      // new StudentAuthVerifyModule.
      this.studentAuthVerifyModule = dagger.internal.Preconditions.checkNotNull(studentAuthVerifyModule);
      return this;
    }

    /**
     * Defaults the module when it is absent, but throws IllegalStateException when no
     * CurrentUserProvider was given, since the user has no fallback.
     */
    public SkillEvaluateResultInjector build() {
      if (studentAuthVerifyModule == null) {
        this.studentAuthVerifyModule = new StudentAuthVerifyModule();
      }
      if (userModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerSkillEvaluateResultComponent(this);
    }
  }

  /**
   * On each get this re-reads the current user from CurrentUserProvider and throws
   * NullPointerException with the message below when it is null.
   */
  private static class UserProvider implements javax.inject.Provider<UserDO> {
    private final CurrentUserProvider userModule;

    UserProvider(CurrentUserProvider userModule) {
      this.userModule = userModule;
    }

    @Override
    public UserDO get() {
      return dagger.internal.Preconditions.checkNotNull(
          userModule.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
