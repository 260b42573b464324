/*
 * Builds the help screen's dependencies and injects them into a HelpActivity. The Builder gathers
 * a HelpModule2 and a CurrentUserProvider, and build() supplies a default module when none was
 * given. initialize then links the providers in one pass: a QuestionApi provider from the module,
 * a question-list presenter provider fed by it, and a members injector that combines the presenter
 * provider with the current-user provider. inject() simply runs that injector, and since nothing
 * here caches, each injection fetches the user and a new repository.
 */
package com.ixvitix.ukee.setting.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.setting.presenter.QuestionListPresenter;
import com.ixvitix.ukee.setting.service.QuestionApi;
import com.ixvitix.ukee.setting.view.impl.HelpActivity;
import com.ixvitix.ukee.setting.view.impl.HelpActivityMembersInjector;
import javax.inject.Provider;

public final class DaggerHelpComponent implements HelpComponent {
  private Provider<UserDO> userProvider;

  private Provider<QuestionApi> repositoryProvider;

  private Provider<PresenterProvider<QuestionListPresenter>> presenterProvider;

  private MembersInjector<HelpActivity> injector;

  private DaggerHelpComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * repositoryProvider has to exist before HelpPresenterFactory.create receives it, and injector
   * needs both earlier providers. Moving these assignments would hand null downstream.
   */
  private void initialize(final Builder builder) {
    this.userProvider =
        new com.ixvitix.ukee.setting.di.DaggerHelpComponent.UserProvider(builder.appComponent);
    this.repositoryProvider =
        HelpRepositoryFactory.create(builder.helpModule);
    this.presenterProvider =
        HelpPresenterFactory.create(builder.helpModule, repositoryProvider);
    this.injector =
        HelpActivityMembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(HelpActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private HelpModule2 helpModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    /**
     * The module is optional and is created once, then kept in the builder. A missing user source
     * throws IllegalStateException naming CurrentUserProvider.
     */
    public HelpComponent build() {
      if (helpModule == null) {
        this.helpModule = new HelpModule2();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpComponent(this);
    }

    public Builder helpModule(HelpModule2 helpModule) {
      this.helpModule = Preconditions.checkNotNull(helpModule);
      return this;
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    UserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Queried on each get, so the user reflects the source's current value at injection time. A
      // null result throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
