/*
 * Wires UserSearchActivity's search views after the parent binding has bound the
 * RecyclerViewActivity views through super. It finds etSearch, assigns it to the activity and
 * attaches a TextWatcher that forwards every text change to onChangeSearch. It also gives tvCancel
 * a debounced click listener that calls onCancel. unbind reverses each step before handing over to
 * the parent, and it works only once.
 */
package com.ixvitix.ukee.user.view.impl;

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

public final class UserSearchActivity_ViewBinding extends RecyclerViewActivity_ViewBinding
{
  private UserSearchActivity target;

  private View searchView;

  /**
   * Kept so unbind can remove this exact watcher, since removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher textWatcher;

  private View cancelView;

  @UiThread public UserSearchActivity_ViewBinding(final UserSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onChangeSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    searchView = view;
    textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      // Fires on every edit, including deletions down to empty, which onChangeSearch turns into
      // clearing the list.
      @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.onChangeSearch(sequence);
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        target.onCancel();
      }
    });
  }

  @Override public void unbind() {
    UserSearchActivity target = this.target;
    // target doubles as the bound flag. It is nulled first, so a repeated unbind throws
    // IllegalStateException instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    ((TextView)searchView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    searchView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
