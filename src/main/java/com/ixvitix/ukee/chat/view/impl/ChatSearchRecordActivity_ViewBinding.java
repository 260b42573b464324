/*
 * Binds ChatSearchRecordActivity's tvTitle field to the view with that id, failing if the layout
 * lacks it. unbind clears the field and the target, so a second unbind throws.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;

public final class ChatSearchRecordActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private ChatSearchRecordActivity target;

  @UiThread
  public ChatSearchRecordActivity_ViewBinding(ChatSearchRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatSearchRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    super.unbind();
  }
}
