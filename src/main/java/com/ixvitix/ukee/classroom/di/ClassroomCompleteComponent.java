/*
 * Builds the dependency graph for a ClassroomCompleteActivity and injects it. Builder gathers a
 * required CurrentUserProvider and an optional CoverModule, and build hands itself to the private
 * constructor, which runs initialize once. initialize feeds the module into CoverApiFactory, then
 * passes that provider and the same module into CoverPresenterFactory. It then combines the
 * resulting presenter provider with a user provider into the activity's MembersInjector, which
 * inject reuses for every activity passed in.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomMemberQueryApi;
import com.ixvitix.ukee.classroom.presenter.CoverPresenter;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCompleteActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCompleteActivityMembersInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomCompleteComponent implements ClassroomCompleteInjector {
  private Provider<UserDO> userProvider;

  /**
   * Holds the ClassroomMemberQueryApi provider, not a presenter; the PresenterProvider for
   * CoverPresenter sits in repositoryProvider.
   */
  private Provider<ClassroomMemberQueryApi> presenterProvider;

  private Provider<PresenterProvider<CoverPresenter>> repositoryProvider;

  private MembersInjector<ClassroomCompleteActivity> injector;

  private ClassroomCompleteComponent(Builder builder) {
    // Only checked when the JVM runs with assertions enabled; build passes its own non-null
    // Builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userProvider = new UserDOProvider(builder.appComponent);
    // presenterProvider must exist before the next line, which passes it to CoverPresenterFactory
    // together with the same module instance.
    this.presenterProvider = CoverApiFactory.create(builder.moduleH);
    this.repositoryProvider = CoverPresenterFactory.create(builder.moduleH, presenterProvider);
    this.injector =
        ClassroomCompleteActivityMembersInjector.create(userProvider, repositoryProvider);
  }

  @Override
  public void inject(ClassroomCompleteActivity classroomCompleteActivity) {
    injector.injectMembers(classroomCompleteActivity);
  }

  public static final class Builder {
    private CoverModule moduleH;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * moduleH defaults to a new CoverModule when not supplied. appComponent has no default, and
     * leaving it unset throws IllegalStateException.
     */
    public ClassroomCompleteInjector build() {
      // The default is written back into the Builder, so calling build twice on one Builder shares
      // a single CoverModule between both components.
      if (moduleH == null) {
        this.moduleH = new CoverModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomCompleteComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder moduleH(CoverModule moduleH) {
      this.moduleH = Preconditions.checkNotNull(moduleH);
      return this;
    }
  }

  private static class UserDOProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    UserDOProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Asks appComponent afresh on each get() rather than caching, and turns a null user into a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
