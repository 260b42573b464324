/*
 * Injects a CoverUploadPresenterImpl with an UploadManager. Builder holds an UploadManagerHolder,
 * created by build when unset, and a CurrentUserProvider that build requires. The private
 * constructor's initialize turns the holder into an UploadManager provider through
 * UploadManagerFactory and makes that provider the sole input of the presenter's MembersInjector,
 * which inject then uses.
 */
package com.ixvitix.ukee.classroom.di;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.classroom.presenter2.CoverUploadPresenterImpl;
import com.ixvitix.ukee.classroom.presenter2.CoverUploadPresenterInjector;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassroomUploadComponent implements ClassroomPresenterInjector {
  private Provider<UploadManager> uploadManagerProvider;

  private MembersInjector<CoverUploadPresenterImpl> membersInjector;

  private ClassroomUploadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because CoverUploadPresenterInjector.create consumes it.
    this.uploadManagerProvider = UploadManagerFactory.create(builder.uploadManagerHolder);

    this.membersInjector = CoverUploadPresenterInjector.create(uploadManagerProvider);
  }

  @Override
  public void inject(CoverUploadPresenterImpl coverUploadPresenter) {
    // Reuses the single injector built at construction.
    membersInjector.injectMembers(coverUploadPresenter);
  }

  public static final class Builder {
    private UploadManagerHolder uploadManagerHolder;

    private CurrentUserProvider appComponent;

    private Builder() {}

    public ClassroomPresenterInjector build() {
      // The default holder is kept on the Builder, so a repeated build shares it.
      if (uploadManagerHolder == null) {
        this.uploadManagerHolder = new UploadManagerHolder();
      }
      // Without a CurrentUserProvider build throws IllegalStateException; the setter itself
      // rejects null with NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new ClassroomUploadComponent(this);
    }

    public Builder appComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder uploadManagerHolder(UploadManagerHolder uploadManagerHolder) {
      this.uploadManagerHolder = Preconditions.checkNotNull(uploadManagerHolder);
      return this;
    }
  }
}
