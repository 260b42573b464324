/*
 * Exposes CommentModule.provideCommentModel as a Dagger factory; the static create() and the
 * constructor both just wrap the module they are given.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;

/**
 * Calls provideCommentModel on every request, so each get() call returns a separate
 * TrainingHistoryPresenterImpl.
 */
public final class CommentModuleProvideModelFactory implements dagger.internal.Factory<TrainingHistoryPresenter> {
  private final CommentModule module;

  public CommentModuleProvideModelFactory(CommentModule module) {
    // This check runs only when assertions are enabled. Otherwise a null module fails later, with
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<TrainingHistoryPresenter> create(CommentModule module) {
    return new CommentModuleProvideModelFactory(module);
  }

  @Override
  public TrainingHistoryPresenter get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands out null.
    return dagger.internal.Preconditions.checkNotNull(module.provideCommentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
