package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;

/**
 * Calls provideCommentModel on every request, so each b() call returns a separate
 * TrainingHistoryPresenterImpl.
 */
public final class CommentModuleProvideModelFactory implements b.a.a_2<TrainingHistoryPresenter> {
  private final CommentModule module;

  public CommentModuleProvideModelFactory(CommentModule module) {
    assert module != null;
    this.module = module;
  }

  public static b.a.a_2<TrainingHistoryPresenter> create(CommentModule module) {
    return new CommentModuleProvideModelFactory(module);
  }

  @Override
  public TrainingHistoryPresenter b() {
    return b.a.b_2.a(module.provideCommentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
