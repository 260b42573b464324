/*
 * Binds TrainSearchActivity's own views on top of the views bound by
 * RecyclerViewActivity_ViewBinding. The super constructor runs first. unbind clears this class's
 * bindings before calling super.unbind last.
 */
package com.ixvitix.ukee.train.view.impl;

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

public final class TrainSearchActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private TrainSearchActivity target;

  private View viewSearch;

  /**
   * Kept so unbind can remove this exact watcher from the EditText.
   */
  private TextWatcher searchTextWatcher;

  private View viewCancel;

  @UiThread
  public TrainSearchActivity_ViewBinding(final TrainSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onChangeSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    viewSearch = view;
    // Only onTextChanged forwards to the activity, so the search runs on every change of the text.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onChangeSearch(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // The cancel view gets only a click handler, with no field in the activity.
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
    TrainSearchActivity target = this.target;
    // Nulling target first makes a repeated unbind throw before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    ((TextView) viewSearch).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    viewSearch = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;

    super.unbind();
  }
}
