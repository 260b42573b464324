/*
 * Binds the five view fields of ChatContactListActivity from the inflated layout and clears them
 * again on unbind; the base binding handles the fields of RecyclerViewActivity first.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ChatContactListActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private ChatContactListActivity target;

  @UiThread
  public ChatContactListActivity_ViewBinding(ChatContactListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
  }

  @Override
  public void unbind() {
    ChatContactListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first; the fields here are nulled
    // before the base binding clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.quickSideBarView = null;
    target.quickSideBarTipsView = null;

    super.unbind();
  }
}
