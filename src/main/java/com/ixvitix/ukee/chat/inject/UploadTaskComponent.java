/*
 * Fills a ChatPresenter with an UploadManager provider. The builder carries an
 * UploadManagerHolder, defaulted when absent, and a CurrentUserProvider that build() requires.
 * initialize() creates the upload-manager provider from the holder and then the members injector
 * built on it, and inject() delegates to that injector.
 */
package com.ixvitix.ukee.chat.inject;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.chat.presenter.group.ChatPresenter;
import com.ixvitix.ukee.chat.presenter.group.ChatPresenterInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadTaskComponent implements ChatMessageViewInjector {
  /**
   * Built from the builder's UploadManagerHolder and passed to ChatPresenterInjector as its only
   * dependency.
   */
  private Provider<UploadManager> uploadManager;

  private MembersInjector<ChatPresenter> injector;

  private UploadTaskComponent(final UploadTaskComponentBuilder builder) {
    assert builder != null;
    // Enforced only with assertions enabled; build() always passes itself.
    initialize(builder);
  }

  public static UploadTaskComponentBuilder builder() {
    return new UploadTaskComponentBuilder();
  }

  private void initialize(final UploadTaskComponentBuilder builder) {
    this.uploadManager = UploadManagerFactory.create(builder.uploadModule);
    // Runs after the line above because the injector receives the uploadManager field as it is at
    // this moment.
    this.injector = ChatPresenterInjector.create(uploadManager);
  }

  @Override
  public void inject(final ChatPresenter chatPresenter) {
    injector.injectMembers(chatPresenter);
  }

  /** A builder for the UploadTaskComponent. */
  public static final class UploadTaskComponentBuilder {
    /**
     * No default exists, so build() throws IllegalStateException when appComponent() was never
     * called.
     */
    private CurrentUserProvider appComponent;

    private UploadManagerHolder uploadModule;

    private UploadTaskComponentBuilder() {}

    /** Sets the required {@link CurrentUserProvider}. */
    public UploadTaskComponentBuilder appComponent(final CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** Sets the module for upload module. */
    public UploadTaskComponentBuilder uploadModule(final UploadManagerHolder uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    public ChatMessageViewInjector build() {
      // The default holder is created once and kept on the builder, so repeated build() calls
      // share it.
      if (uploadModule == null) {
        this.uploadModule = new UploadManagerHolder();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new UploadTaskComponent(this);
    }
  }
}
