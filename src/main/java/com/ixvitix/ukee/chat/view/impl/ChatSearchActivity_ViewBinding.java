/*
 * Wires ChatSearchActivity's views. The search box gets a TextWatcher that forwards each change to
 * onInputChanged. The cancel label gets a click listener that calls onCancel. unbind removes both
 * listeners and drops all references, so the activity receives no further callbacks.
 */
package com.ixvitix.ukee.chat.view.impl;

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

public final class ChatSearchActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private ChatSearchActivity target;

  private View etSearchView;

  private TextWatcher searchTextWatcher;

  private View cancelView;

  @UiThread
  public ChatSearchActivity_ViewBinding(ChatSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails immediately if the layout has no etSearch view, so the field is never left null after
    // binding.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onInputChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    searchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback forwards text, so the activity sees the text after each edit,
        // including edits that empty it.
        target.onInputChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancel'");
    cancelView = view;
    // The debouncing listener ignores rapid repeated taps, so onCancel is not triggered twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChatSearchActivity target = this.target;
    // A second unbind call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    ((TextView) etSearchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    etSearchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
