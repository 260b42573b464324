/*
 * Adds the title view to the bindings of the base recycler activity. The superclass binds its own
 * views first. unbind clears the title before delegating, so the base then clears the rest.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;

public final class ChatContactGroupListActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private ChatContactGroupListActivity target;

  @UiThread
  public ChatContactGroupListActivity_ViewBinding(ChatContactGroupListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatContactGroupListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw before the superclass unbind is reached.
    this.target = null;

    target.tvTitle = null;

    super.unbind();
  }
}
