/*
 * Adds a click binding on top of the base list binding: tvSearch clicks call onSearchContacts. On
 * unbind, that listener is removed before the base class clears its own bindings.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;

public final class ContactsFriendActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private ContactsFriendActivity target;

  private View viewSearch;

  @UiThread
  public ContactsFriendActivity_ViewBinding(final ContactsFriendActivity target, View source) {
    // The base binding runs first and binds the shared list views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onSearchContacts'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchContacts();
      }
    });
  }

  @Override
  public void unbind() {
    // This target is separate from the base class's, so a repeated unbind throws here before super
    // is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;

    super.unbind();
  }
}
