/*
 * Fills a GroupListPresenter with an UploadManager provider. The builder holds an
 * UploadManagerHolder, which defaults to a new one, and a CurrentUserProvider that build()
 * requires. initialize() creates the upload-manager provider from the holder, then the members
 * injector built on it, and inject() delegates to that injector.
 */
package com.ixvitix.ukee.chat.inject;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.chat.presenter.group.GroupListPresenter;
import com.ixvitix.ukee.chat.presenter.group.GroupListPresenterInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadComponent implements ConversationViewInjector {
  /**
   * Created from the builder's UploadManagerHolder; it is the only provider the injector receives.
   */
  private Provider<UploadManager> uploadManager;

  private MembersInjector<GroupListPresenter> injector;

  private UploadComponent(final UploadComponentBuilder builder) {
    assert builder != null;
    // Only checked when assertions are enabled; build() is the one caller.
    initialize(builder);
  }

  public static UploadComponentBuilder builder() {
    return new UploadComponentBuilder();
  }

  private void initialize(final UploadComponentBuilder builder) {
    this.uploadManager = UploadManagerFactory.create(builder.uploadModule);
    // Must follow the line above, since it receives the uploadManager field's current value.
    this.injector = GroupListPresenterInjector.create(uploadManager);
  }

  @Override
  public void inject(final GroupListPresenter groupListPresenter) {
    injector.injectMembers(groupListPresenter);
  }

  /** A builder for the UploadComponent. */
  public static final class UploadComponentBuilder {
    /**
     * Has no default and must be set before build(); otherwise build() throws
     * IllegalStateException.
     */
    private CurrentUserProvider appComponent;

    private UploadManagerHolder uploadModule;

    private UploadComponentBuilder() {}

    /** Sets the required {@link CurrentUserProvider}. */
    public UploadComponentBuilder appComponent(final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** Sets the module for upload module. */
    public UploadComponentBuilder uploadModule(final UploadManagerHolder uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    public ConversationViewInjector build() {
      // A default holder is created only when none was set, and it stays on the builder for later
      // builds.
      if (uploadModule == null) {
        this.uploadModule = new UploadManagerHolder();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UploadComponent(this);
    }
  }
}
