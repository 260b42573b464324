/*
 * Binds the search screen's views on top of the base list binding. It stores etSearch in the
 * activity and attaches a TextWatcher that forwards each change to onInputChanged. It also wires
 * tvCancel clicks to onCancel. Unbind detaches the watcher and the click listener, then lets the
 * base class clear its bindings.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;

public final class ContactsSearchActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private ContactsSearchActivity target;

  private View viewCancel;

  private View viewSearchInput;

  /**
   * Kept because removeTextChangedListener needs the same instance that was registered.
   */
  private TextWatcher searchInputTextWatcher;

  @UiThread
  public ContactsSearchActivity_ViewBinding(final ContactsSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onInputChanged'");
    // The looked-up view is both stored in the activity and, below, given the text watcher.
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    viewSearchInput = view;
    searchInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Receives the whole new text, not just the changed span, so the activity always searches
        // the full input.
        target.onInputChanged(text);
      }

      // Only onTextChanged is bound, so the other two callbacks do nothing.
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The watcher is removed through viewSearchInput because the activity's field is nulled first.
    target.etSearch = null;

    ((TextView) viewSearchInput).removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher = null;
    viewSearchInput = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // The base class is unbound last, after this class's own listeners are gone.
    super.unbind();
  }
}
