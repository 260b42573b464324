/*
 * Builds the upload presenter binding. provideCommentModel creates a TrainingHistoryPresenterImpl,
 * and providePresenterProvider wraps a given model in a PresenterProvider.
 * CommentModuleProvidePresenterFactory joins the two by passing a model from its provider into
 * providePresenterProvider.
 */
package com.ixvitix.ukee.dynamic.inject;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.api.impl.TrainingHistoryPresenterImpl;
import com.ixvitix.ukee.dynamic.contract.SignInUploadContract;
import com.ixvitix.ukee.dynamic.contract.presenter.SignInUploadPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class CommentModule {
  public PresenterProvider<SignInUploadContract> providePresenterProvider(@NonNull final TrainingHistoryPresenter model) {
    return new PresenterProvider<SignInUploadContract>() {
      @Override
      @NonNull
      public SignInUploadContract createPresenter() {
        // Every createPresenter() call builds a new SignInUploadPresenter, but all of them share
        // the one model captured when providePresenterProvider ran.
        return new SignInUploadPresenter(model);
      }
    };
  }

  public TrainingHistoryPresenter provideCommentModel() {
    return new TrainingHistoryPresenterImpl();
  }
}
