/*
 * One shared click listener opens the train/edit route using the clicked view's context. It holds
 * no state, so the single instance can serve any row.
 */
package com.ixvitix.ukee.home.train;

import android.view.View;

import com.ixvitix.ukee.util.AppRouter;

final class EditSortClickListener implements View.OnClickListener {
  private static final EditSortClickListener instance = new EditSortClickListener();

  private EditSortClickListener() {
  }

  /**
   * The same instance is returned on every call.
   */
  public static View.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(View view) {
    AppRouter.open(view.getContext(), "train/edit");
  }
}
